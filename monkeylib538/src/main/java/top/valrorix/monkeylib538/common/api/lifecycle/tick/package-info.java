@NullMarked
package top.valrorix.monkeylib538.common.api.lifecycle.tick;

import org.jspecify.annotations.NullMarked;
