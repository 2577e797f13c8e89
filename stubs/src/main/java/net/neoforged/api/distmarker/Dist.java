// Stand-in for NeoForge (the loader can't be had here).
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
