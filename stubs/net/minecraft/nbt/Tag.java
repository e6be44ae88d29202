// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

public interface Tag {
    /** The tag's type: 1 byte, 8 string, 9 list, 10 compound. */
    byte getId();
}
