// Stand-in for Minecraft (the game can't be had here): the client's brand, which a loader sets.
package net.minecraft.client;

public final class ClientBrandRetriever {
    private ClientBrandRetriever() {}

    public static String brand = "vanilla";

    public static String getClientModName() {
        return brand;
    }
}
