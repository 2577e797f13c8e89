@NullMarked
package top.valrorix.monkeylib538.fabric.impl.creativetab;

import org.jspecify.annotations.NullMarked;
