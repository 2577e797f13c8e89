// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.players.NameAndId;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    private final NameAndId nameAndId;

    protected Player(Level level, String name) {
        super(level);
        // The id comes from the name; the game uses the profile's.
        this.nameAndId = new NameAndId(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
    }

    public NameAndId nameAndId() {
        return nameAndId;
    }

    public String getScoreboardName() {
        return nameAndId.name();
    }
}
