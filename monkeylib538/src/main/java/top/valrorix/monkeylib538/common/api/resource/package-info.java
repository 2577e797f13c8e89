@NullMarked
package top.valrorix.monkeylib538.common.api.resource;

import org.jspecify.annotations.NullMarked;
