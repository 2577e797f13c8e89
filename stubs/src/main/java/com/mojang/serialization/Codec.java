// Stand-in for DataFixerUpper's Codec (not served here): only what the project calls.
package com.mojang.serialization;

public interface Codec<A> {
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
