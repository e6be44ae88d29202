// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    /**
     * In Forge this field is an IForgeRegistry, not a ResourceKey.
     */
    public static final ResourceKey<Registry<Item>> ITEMS = new ResourceKey<>();
}
