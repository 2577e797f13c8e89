/**
 * JSpecify marks this package's types non-null by default.
 */
@NullMarked
package top.valrorix.monkeylib538.modded.api.client.keymapping;

import org.jspecify.annotations.NullMarked;
