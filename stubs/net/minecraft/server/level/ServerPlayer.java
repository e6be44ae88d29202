// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level, ItemStack mainHand) { super(level, mainHand); }

    /**
     * Source keeps no position or permission level, unlike Minecraft.
     */
    public CommandSourceStack m_20203_() { return new CommandSourceStack(this, false); }

    public void m_213846_(Component message) { m_5661_(message, false); }
}
