@NullMarked
package top.valrorix.monkeylib538.common.api.text;

import org.jspecify.annotations.NullMarked;
