@NullMarked
package top.valrorix.monkeylib538.fabric.impl.text.placeholderapi;

import org.jspecify.annotations.NullMarked;
