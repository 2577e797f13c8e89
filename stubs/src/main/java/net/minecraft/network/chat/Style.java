// Stand-in for Minecraft (the game can't be had here): an immutable text style.
package net.minecraft.network.chat;

public final class Style {
    public static final Style EMPTY = new Style(false);
    private final boolean bold;

    private Style(boolean bold) {
        this.bold = bold;
    }

    public boolean isBold() {
        return bold;
    }

    public Style withBold(boolean bold) {
        return new Style(bold);
    }
}
