// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public class ItemStack {
    private final Item item;
    private CompoundTag tag;
    /**
     * Keeps the custom name outside the tag, so the printed tag never shows it; the game stores it
     * under display.Name in the tag.
     */
    private Component customName;

    public ItemStack(Item item) { this.item = item; }

    public Item m_41720_() { return item; }

    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    /** The custom name, else the item's name from its mod's en_us.json, else its translation key. */
    public Component m_41786_() {
        if (customName != null) return customName;
        String[] id = item.registryName.split(":");
        String key = "item." + id[0] + "." + id[1];
        try (InputStream in = ItemStack.class.getResourceAsStream("/assets/" + id[0] + "/lang/en_us.json")) {
            if (in != null) {
                JsonElement name = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get(key);
                if (name != null) return Component.m_237113_(name.getAsString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Component.m_237113_(key);
    }

    public ItemStack m_41714_(Component name) {
        this.customName = name;
        return this;
    }

    public void m_41787_() { this.customName = null; }
}
