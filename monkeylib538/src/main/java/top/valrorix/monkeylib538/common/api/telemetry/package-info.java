@NullMarked
package top.valrorix.monkeylib538.common.api.telemetry;

import org.jspecify.annotations.NullMarked;
