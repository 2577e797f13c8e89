@NullMarked
package top.valrorix.monkeylib538.fabric.impl.platform;

import org.jspecify.annotations.NullMarked;
