/**
 * Package types are non-null by default unless annotated Nullable.
 */
@NullMarked
package top.valrorix.monkeylib538.neoforge.impl.client.keymapping;

import org.jspecify.annotations.NullMarked;
