@NullMarked
package top.valrorix.monkeylib538.common.api.command;

import org.jspecify.annotations.NullMarked;
