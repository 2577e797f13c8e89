/**
 * Every type here defaults to non-null unless marked Nullable.
 */
@NullMarked
package top.valrorix.monkeylib538.neoforge.impl.client.gui.screens;

import org.jspecify.annotations.NullMarked;
