// Stand-in for NeoForge (the loader can't be had here).
package net.neoforged.neoforge.resource;

import net.minecraft.resources.Identifier;

public record ListenerKey(Identifier id) {
    public static ListenerKey create(Identifier id) {
        return new ListenerKey(id);
    }
}
