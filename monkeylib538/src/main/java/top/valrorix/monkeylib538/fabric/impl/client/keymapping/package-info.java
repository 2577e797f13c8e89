@NullMarked
package top.valrorix.monkeylib538.fabric.impl.client.keymapping;

import org.jspecify.annotations.NullMarked;
