/**
 * Makes types in this package non-null by default under JSpecify nullness rules.
 */
@NullMarked
package top.valrorix.monkeylib538.common.api.text.placeholderapi;

import org.jspecify.annotations.NullMarked;
