/**
 * Makes types in this package non-null unless annotated otherwise, per JSpecify.
 */
@NullMarked
package top.valrorix.monkeylib538.common.impl.telemetry;

import org.jspecify.annotations.NullMarked;
