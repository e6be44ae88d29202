// Stand-in for Minecraft 1.20.1: it runs no real commands.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public class Commands {
    /** Says which command the source's player ran and, unless suppressed, sends that player a line of output. */
    public int m_230957_(CommandSourceStack source, String command) {
        System.out.println("[server] the player ran: " + command);
        if (!source.silent) source.player.m_213846_(Component.m_237113_("Output of /" + command));
        return 1;
    }
}
