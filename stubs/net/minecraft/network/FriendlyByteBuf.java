// Stand-in for Minecraft 1.20.1: over a netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public int readInt() { return source.readInt(); }

    public void writeInt(int value) { source.writeInt(value); }

    public boolean readBoolean() { return source.readBoolean(); }

    public void writeBoolean(boolean value) { source.writeBoolean(value); }

    public void m_130070_(String text) { m_130072_(text, 32767); }

    /** Writes the UTF-8 bytes of text after their length; refuses a text over maxLength characters. */
    public void m_130072_(String text, int maxLength) {
        // Checks characters only; the game also refuses more than three times maxLength encoded
        // bytes.
        if (text.length() > maxLength) throw new IllegalArgumentException("String too big (was " + text.length() + " characters, max " + maxLength + ")");
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Writes the length as a four-byte int, where the game writes a VarInt.
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
    }

    public String m_130277_() { return m_130136_(32767); }

    public String m_130136_(int maxLength) {
        int length = source.readInt();
        if (length < 0 || length > maxLength * 3) throw new IllegalStateException("The received encoded string is too long: " + length);
        String text = source.readCharSequence(length, StandardCharsets.UTF_8).toString();
        if (text.length() > maxLength) throw new IllegalStateException("The received string is longer than " + maxLength);
        return text;
    }
}
