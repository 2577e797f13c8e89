@NullMarked
package top.valrorix.monkeylib538.fabric.impl.text;

import org.jspecify.annotations.NullMarked;
