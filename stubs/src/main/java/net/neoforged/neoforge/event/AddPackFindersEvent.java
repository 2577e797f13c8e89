// Stand-in for NeoForge (the loader can't be had here): the packs a mod adds.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.Event;

/**
 * Records every call, where NeoForge's event builds the pack and skips one whose type differs from
 * the event's.
 */
public class AddPackFindersEvent extends Event {
    public final List<PackFinder> packFinders = new ArrayList<>();

    public void addPackFinders(Identifier packLocation, PackType packType, Component packName, PackSource packSource, boolean alwaysActive, Pack.Position packPosition) {
        packFinders.add(new PackFinder(packLocation, packType, packName, packSource, alwaysActive, packPosition));
    }

    public record PackFinder(Identifier packLocation, PackType packType, Component packName, PackSource packSource, boolean alwaysActive, Pack.Position packPosition) {
    }
}
