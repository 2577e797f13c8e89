/**
 * Makes types in this telemetry package non-null by default, per JSpecify.
 */
@NullMarked
package top.valrorix.monkeylib538.common.telemetry;

import org.jspecify.annotations.NullMarked;
