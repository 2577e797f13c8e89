/**
 * Every type in this package is non-null unless marked nullable.
 */
@NullMarked
package top.valrorix.monkeylib538.neoforge.impl.text;

import org.jspecify.annotations.NullMarked;
