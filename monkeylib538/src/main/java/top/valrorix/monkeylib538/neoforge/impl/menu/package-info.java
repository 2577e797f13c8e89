/**
 * Marks every type in this package as non-null unless annotated as nullable.
 */
@NullMarked
package top.valrorix.monkeylib538.neoforge.impl.menu;

import org.jspecify.annotations.NullMarked;
