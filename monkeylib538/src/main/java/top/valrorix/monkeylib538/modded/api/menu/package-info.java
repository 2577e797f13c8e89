/**
 * Types in this package are non-null unless marked nullable.
 */
@NullMarked
package top.valrorix.monkeylib538.modded.api.menu;

import org.jspecify.annotations.NullMarked;
