/**
 * Makes non-null the JSpecify default for every type use in this package.
 */
@NullMarked
package top.valrorix.monkeylib538.modded.impl.particle;

import org.jspecify.annotations.NullMarked;
