// Stand-in for Minecraft 1.20.1: holds the open screen and the integrated server.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Screen screen;
    public MinecraftServer server;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        // Fixed at 480 by 270 here; the game uses the scaled window size.
        if (screen != null) screen.init(this, 480, 270);
    }
}
