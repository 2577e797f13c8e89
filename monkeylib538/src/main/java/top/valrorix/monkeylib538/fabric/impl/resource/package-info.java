@NullMarked
package top.valrorix.monkeylib538.fabric.impl.resource;

import org.jspecify.annotations.NullMarked;
