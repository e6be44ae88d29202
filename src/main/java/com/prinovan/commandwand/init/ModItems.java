/*
 * Deferred registry for the mod's single item, a CommandWandItem under the id command_wand, built
 * with m_41487_(1) on its properties. COMMAND_WAND.get() resolves only after REGISTRY has been
 * registered on a mod event bus.
 */
package com.prinovan.commandwand.init;

import com.prinovan.commandwand.item.CommandWandItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "command_wand");
    public static final RegistryObject<Item> COMMAND_WAND = REGISTRY.register("command_wand", () -> new CommandWandItem(new Item.Properties().m_41487_(1)));
}
