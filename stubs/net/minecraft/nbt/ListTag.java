// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public byte getId() { return 9; }

    /** The string at i, or "" when there is none. */
    public String m_128778_(int i) {
        return i >= 0 && i < size() && get(i) instanceof StringTag string ? string.value : "";
    }
}
