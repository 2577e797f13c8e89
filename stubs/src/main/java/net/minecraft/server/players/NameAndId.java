// Stand-in for Minecraft (the game can't be had here): a player's profile.
package net.minecraft.server.players;

import java.util.UUID;

public record NameAndId(UUID id, String name) {
}
