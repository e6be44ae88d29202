// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private int maxLength = 32;
    private String value = "";

    /**
     * Font and size are dropped here, unlike the game's text box.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(message); }

    public void m_94199_(int maxLength) { this.maxLength = maxLength; }

    public void m_94144_(String value) { this.value = value.length() > maxLength ? value.substring(0, maxLength) : value; }

    public String m_94155_() { return value; }

    @Override
    public String label() { return value; }
}
