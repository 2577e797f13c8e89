@NullMarked
package top.valrorix.monkeylib538.common.api.player;

import org.jspecify.annotations.NullMarked;
