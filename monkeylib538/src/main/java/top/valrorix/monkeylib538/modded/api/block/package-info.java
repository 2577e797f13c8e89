/**
 * Types in this package default to non-null under JSpecify.
 */
@NullMarked
package top.valrorix.monkeylib538.modded.api.block;

import org.jspecify.annotations.NullMarked;
