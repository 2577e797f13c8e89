/*
 * Checks that attachments registered through MonkeyAttachmentRegistry turn into NeoForge
 * AttachmentType entries when the attachment-types RegisterEvent is posted on the mod bus. It also
 * checks that every MonkeyAttachmentApi holder kind reads and writes through those entries. The
 * first test registers two attachments, posts a block registry event and then the attachment
 * event, and inspects each resulting type's serializer, copy-on-death flag and sync codec. The
 * second test runs one shared get, set, modify and remove sequence against an entity, a block
 * entity, a server level and a chunk.
 */
package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.modded.api.attachment.MonkeyAttachment;
import top.valrorix.monkeylib538.modded.api.attachment.MonkeyAttachmentApi;
import top.valrorix.monkeylib538.modded.api.attachment.MonkeyAttachmentRegistry;

class AttachmentTest {
    private static final Identifier PLAIN = Identifier.fromNamespaceAndPath("monkeytest", "plain");
    private static final Identifier BUILT = Identifier.fromNamespaceAndPath("monkeytest", "built");

    @Test
    void typesAreRegisteredUnderTheirIdsOnlyOnTheAttachmentTypesEvent() {
        IEventBus modBus = Hosts.neoforge();
        // The built type's serializer must equal a MapCodec over this codec under the field name
        // "value", so the persistent codec is wrapped rather than stored as given.
        Codec<Integer> codec = new Codec<>() {};
        StreamCodec<RegistryFriendlyByteBuf, Integer> syncCodec = StreamCodec.of(FriendlyByteBuf::writeInt, FriendlyByteBuf::readInt);
        MonkeyAttachment<Integer> plain = MonkeyAttachmentRegistry.register(PLAIN, () -> 1);
        MonkeyAttachment<Integer> built = MonkeyAttachmentRegistry.register(BUILT, () -> 2, builder -> builder.persistent(codec).copyOnDeath().syncWith(syncCodec));

        // A block registry event yields an empty map, so attachment types are handed over only for
        // the attachment-types registry key.
        assertEquals(Map.of(), modBus.post(new RegisterEvent(Registries.BLOCK)).registered);
        Map<Identifier, Object> registered = modBus.post(new RegisterEvent(NeoForgeRegistries.Keys.ATTACHMENT_TYPES)).registered;
        AttachmentType<?> plainType = (AttachmentType<?>) registered.get(PLAIN);
        AttachmentType<?> builtType = (AttachmentType<?>) registered.get(BUILT);
        // An attachment registered without a builder has no serializer, no sync codec and
        // copyOnDeath false; Arrays.asList is used because List.of rejects null elements.
        assertEquals(Arrays.asList(null, false, null), Arrays.asList(plainType.serializer, plainType.copyOnDeath, plainType.syncCodec));
        assertEquals(Arrays.asList(new MapCodec<>("value", codec), true, syncCodec), Arrays.asList(builtType.serializer, builtType.copyOnDeath, builtType.syncCodec));

        // The registered types are the ones the API reads and writes
        ChunkAccess chunk = new ChunkAccess();
        // Values are written through the library API and read back with NeoForge's own
        // getExistingDataOrNull on the types taken from the event, proving both refer to the same
        // registered types.
        MonkeyAttachmentApi.CHUNK_ACCESS.setAttachment(chunk, plain, 4);
        MonkeyAttachmentApi.CHUNK_ACCESS.setAttachment(chunk, built, 5);
        assertEquals(List.of(4, 5), List.of(chunk.getExistingDataOrNull(plainType), chunk.getExistingDataOrNull(builtType)));
    }

    @Test
    void eachHolderKindHasGetsSetsModifiesAndRemoves() {
        // The supplier's "default" only shows through getAttachment, the last call in check.
        MonkeyAttachment<String> note = MonkeyAttachmentRegistry.register(Identifier.fromNamespaceAndPath("monkeytest", "note"), () -> "default");
        Hosts.World world = Hosts.world(new MinecraftServer());
        check(MonkeyAttachmentApi.ENTITY, world.plain(), note);
        check(MonkeyAttachmentApi.BLOCK_ENTITY, new BlockEntity(null, new BlockPos(0, 0, 0), null), note);
        check(MonkeyAttachmentApi.SERVER_LEVEL, world.level(), note);
        check(MonkeyAttachmentApi.CHUNK_ACCESS, new ChunkAccess(), note);
    }

    /**
     * Trace of the sequence: nothing stored, so getOrNull gives null and getOrElse returns the
     * fallback "else" without storing it. set returns the previous value null. modify stores "ab"
     * and returns the previous "a", and remove returns "ab".
     */
    private static <T> void check(MonkeyAttachmentApi.Api<T> api, T holder, MonkeyAttachment<String> note) {
        assertNull(api.getAttachmentOrNull(holder, note));
        assertEquals(List.of("else", false), List.of(api.getAttachmentOrElse(holder, note, () -> "else"), api.hasAttachment(holder, note)));
        assertNull(api.setAttachment(holder, note, "a"));
        // List.of evaluates its arguments left to right, so both reads run before modify changes
        // the value.
        assertEquals(List.of(true, "a", "a"), List.of(api.hasAttachment(holder, note), api.getAttachmentOrNull(holder, note), api.modifyAttachment(holder, note, old -> old + "b")));
        assertEquals(List.of("ab", false), List.of(api.removeAttachment(holder, note), api.hasAttachment(holder, note)));
        // modify on an absent attachment passes null to the function, and null + "!" is "null!",
        // which remove then returns; modify itself returns the previous value, null.
        assertEquals(Arrays.asList(null, "null!"), Arrays.asList(api.modifyAttachment(holder, note, old -> old + "!"), api.removeAttachment(holder, note)));
        // After removal getAttachment falls back to the registered default supplier.
        assertEquals("default", api.getAttachment(holder, note));
    }
}
