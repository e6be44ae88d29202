// Stand-in for Minecraft 1.20.1: a player, and whether output is suppressed.
package net.minecraft.commands;

import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    final ServerPlayer player;
    final boolean silent;

    public CommandSourceStack(ServerPlayer player, boolean silent) {
        this.player = player;
        this.silent = silent;
    }

    public CommandSourceStack m_81324_() { return new CommandSourceStack(player, true); }
}
