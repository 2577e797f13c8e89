/**
 * Makes types in this text package non-null by default, per JSpecify.
 */
@NullMarked
package top.valrorix.monkeylib538.common.impl.text;

import org.jspecify.annotations.NullMarked;
