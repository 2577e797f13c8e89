// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.client;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    public final String name;
    public final int defaultKey;
    public final Category category;

    public KeyMapping(String name, int defaultKey, Category category) {
        this.name = name;
        this.defaultKey = defaultKey;
        this.category = category;
    }

    public record Category(Identifier id) {
    }
}
