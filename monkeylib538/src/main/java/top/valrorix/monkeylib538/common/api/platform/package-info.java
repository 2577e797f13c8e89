@NullMarked
package top.valrorix.monkeylib538.common.api.platform;

import org.jspecify.annotations.NullMarked;
