@NullMarked
package top.valrorix.monkeylib538.fabric.impl.server;

import org.jspecify.annotations.NullMarked;
