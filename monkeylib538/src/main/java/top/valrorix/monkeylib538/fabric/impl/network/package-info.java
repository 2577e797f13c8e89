@NullMarked
package top.valrorix.monkeylib538.fabric.impl.network;

import org.jspecify.annotations.NullMarked;
