// Stand-in for Minecraft 1.20.1: one player, stand-in commands.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final Commands commands = new Commands();
    public ServerPlayer player;

    public Commands m_129892_() { return commands; }
}
