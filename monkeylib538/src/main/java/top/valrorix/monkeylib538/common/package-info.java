@NullMarked
package top.valrorix.monkeylib538.common;

import org.jspecify.annotations.NullMarked;
