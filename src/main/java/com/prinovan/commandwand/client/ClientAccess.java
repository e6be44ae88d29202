/*
 * Static helpers that each wrap the given stack in a new CommandWandScreen or RenameWandScreen and
 * pass it to Minecraft.m_91087_().m_91152_.
 */
package com.prinovan.commandwand.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public class ClientAccess {
    public static void openWandScreen(ItemStack stack) {
        Minecraft.m_91087_().m_91152_(new CommandWandScreen(stack));
    }

    public static void openRenameScreen(ItemStack stack) {
        Minecraft.m_91087_().m_91152_(new RenameWandScreen(stack));
    }
}
