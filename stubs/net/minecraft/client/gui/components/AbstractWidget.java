// Stand-in for Minecraft 1.20.1: it draws no pixels, so a widget keeps no place on the screen.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public boolean f_93624_ = true;
    public boolean f_93623_ = true;
    protected Component message;

    protected AbstractWidget(Component message) { this.message = message; }

    public void m_93666_(Component message) { this.message = message; }

    public void m_253211_(int y) {}

    /** The button's label, or the text box's value. */
    public String label() { return message.getString(); }

    @Override
    public String toString() { return "[" + label() + "]" + (f_93623_ ? "" : " (inactive)"); }
}
