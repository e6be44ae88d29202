/*
 * Registers one creative mode tab, command_wand_tab, whose icon is the wand item's m_7968_ stack
 * and whose display lists only that wand. Both lambdas call ModItems.COMMAND_WAND.get() lazily, so
 * the item registry must already be filled when the tab is built or shown.
 */
package com.prinovan.commandwand.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "command_wand");
    public static final RegistryObject<CreativeModeTab> COMMAND_WAND_TAB = REGISTRY.register("command_wand_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> ModItems.COMMAND_WAND.get().m_7968_())
                    .m_257941_(Component.m_237113_("Command Wand"))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ModItems.COMMAND_WAND.get());
                    })
                    .m_257652_());
}
