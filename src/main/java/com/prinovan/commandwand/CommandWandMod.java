/*
 * Constructed by Forge for mod id command_wand, it hands the mod event bus to the ModItems and
 * ModTabs registries and then sets up the mod's network messages.
 */
package com.prinovan.commandwand;

import com.prinovan.commandwand.init.ModItems;
import com.prinovan.commandwand.init.ModTabs;
import com.prinovan.commandwand.network.ModMessages;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("command_wand")
public class CommandWandMod {
    public CommandWandMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.REGISTRY.register(modEventBus);
        ModTabs.REGISTRY.register(modEventBus);
        ModMessages.register();
    }
}
