// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

public class StringTag implements Tag {
    final String value;

    private StringTag(String value) { this.value = value; }

    public static StringTag m_129297_(String value) { return new StringTag(value); }

    @Override
    public byte getId() { return 8; }

    /**
     * Quotes the text without escaping it, unlike the game.
     */
    @Override
    public String toString() { return '"' + value + '"'; }
}
