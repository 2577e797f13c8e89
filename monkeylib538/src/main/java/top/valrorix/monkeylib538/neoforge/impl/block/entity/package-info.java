/**
 * Types in this package are non-null unless annotated Nullable.
 */
@NullMarked
package top.valrorix.monkeylib538.neoforge.impl.block.entity;

import org.jspecify.annotations.NullMarked;
