/*
 * Client-side Forge event hooks that turn a left click, on a block or on empty space, into a call
 * to ClientAccess.openRenameScreen. Each handler returns early unless the player's level passes
 * the m_5776_ check, and does nothing unless the player's m_21205_ stack holds a CommandWandItem.
 */
package com.prinovan.commandwand.event;

import com.prinovan.commandwand.client.ClientAccess;
import com.prinovan.commandwand.item.CommandWandItem;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "command_wand", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WandClientEvents {

    // Catch clicking on Blocks
    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        if (!player.m_9236_().m_5776_()) return; // Only run on client

        ItemStack stack = player.m_21205_();
        if (stack.m_41720_() instanceof CommandWandItem) {
            // Only the block handler cancels its event; the empty-space handler below opens the
            // same screen with no setCanceled call.
            event.setCanceled(true); // Stop the block from being mined
            ClientAccess.openRenameScreen(stack);
        }
    }

    // Catch clicking on Air
    @SubscribeEvent
    public static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
        Player player = event.getEntity();
        if (!player.m_9236_().m_5776_()) return; // Only run on client

        ItemStack stack = player.m_21205_();
        if (stack.m_41720_() instanceof CommandWandItem) {
            ClientAccess.openRenameScreen(stack);
        }
    }
}
