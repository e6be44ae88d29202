// Stand-in for Minecraft 1.20.1: it holds one stack, in its main hand.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final ItemStack mainHand;
    public boolean shiftKeyDown;

    public Player(Level level, ItemStack mainHand) {
        this.level = level;
        this.mainHand = mainHand;
    }

    /**
     * Ignores the hand, unlike the game, which gives the off-hand stack for OFF_HAND.
     */
    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }

    public ItemStack m_21205_() { return mainHand; }

    public boolean m_6047_() { return shiftKeyDown; }

    public Level m_9236_() { return level; }

    public void m_5661_(Component message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }
}
