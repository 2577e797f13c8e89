/**
 * Makes attachment API types non-null unless marked Nullable, per JSpecify.
 */
@NullMarked
package top.valrorix.monkeylib538.modded.api.attachment;

import org.jspecify.annotations.NullMarked;
