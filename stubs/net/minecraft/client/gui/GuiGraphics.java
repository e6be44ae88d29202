// Stand-in for Minecraft 1.20.1: keeps the texts drawn, draws no pixels.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {}

    public void m_280056_(Font font, String text, int x, int y, int rgb, boolean shadow) { drawn.add(text); }

    public void m_280203_(ItemStack stack, int x, int y) {}
}
