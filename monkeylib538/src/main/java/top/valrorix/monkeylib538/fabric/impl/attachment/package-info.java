@NullMarked
package top.valrorix.monkeylib538.fabric.impl.attachment;

import org.jspecify.annotations.NullMarked;
