@NullMarked
package top.valrorix.monkeylib538.fabric.impl.lifecycle;

import org.jspecify.annotations.NullMarked;
