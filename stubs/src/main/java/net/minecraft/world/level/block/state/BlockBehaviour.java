// Stand-in for Minecraft (the game can't be had here).
package net.minecraft.world.level.block.state;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        public ResourceKey<Block> id;
        public Predicate<BlockState> emissiveRendering = state -> false;

        public static Properties of() {
            return new Properties();
        }

        public Properties setId(ResourceKey<Block> id) {
            this.id = id;
            return this;
        }

        /**
         * This stub's predicate sees only the state; the game's also gets the level and position.
         */
        public Properties emissiveRendering(Predicate<BlockState> emissiveRendering) {
            this.emissiveRendering = emissiveRendering;
            return this;
        }
    }
}
