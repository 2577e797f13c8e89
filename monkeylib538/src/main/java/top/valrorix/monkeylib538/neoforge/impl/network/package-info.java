/**
 * Marks every type in this package as non-null unless annotated as nullable.
 */
@NullMarked
package top.valrorix.monkeylib538.neoforge.impl.network;

import org.jspecify.annotations.NullMarked;
