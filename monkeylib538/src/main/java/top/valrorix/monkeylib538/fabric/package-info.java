@NullMarked
package top.valrorix.monkeylib538.fabric;

import org.jspecify.annotations.NullMarked;
