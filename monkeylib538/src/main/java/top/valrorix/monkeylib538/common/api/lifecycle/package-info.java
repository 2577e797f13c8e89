@NullMarked
package top.valrorix.monkeylib538.common.api.lifecycle;

import org.jspecify.annotations.NullMarked;
