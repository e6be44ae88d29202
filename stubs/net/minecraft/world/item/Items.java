// Stand-in for Minecraft 1.20.1: only the item the mod names.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42516_ = new Item(new Item.Properties());
}
