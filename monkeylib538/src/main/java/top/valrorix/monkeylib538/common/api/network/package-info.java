@NullMarked
package top.valrorix.monkeylib538.common.api.network;

import org.jspecify.annotations.NullMarked;
