/**
 * Treats every type in this package as non-null unless marked Nullable.
 */
@NullMarked
package top.valrorix.monkeylib538.neoforge.impl.attachment;

import org.jspecify.annotations.NullMarked;
