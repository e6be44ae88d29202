/*
 * Shows one text box filled with the wand's current name, with Done and Cancel buttons below.
 * Done, or key 257 or 335, sends the box text in a RenameWandPacket through
 * ModMessages.sendToServer and calls m_7379_; Cancel and key 256 call m_7379_ alone. m_7856_
 * rebuilds every widget each time it runs and carries over text already typed. The stack is only
 * read, for the starting name and the icon.
 */
package com.prinovan.commandwand.client;

import com.prinovan.commandwand.network.ModMessages;
import com.prinovan.commandwand.network.RenameWandPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class RenameWandScreen extends Screen {

    private final int imageWidth = 170;
    private final int imageHeight = 75;
    private int leftPos, topPos;

    private final ItemStack wandStack;
    private EditBox nameField;
    private Button doneButton;
    private Button cancelButton;

    public RenameWandScreen(ItemStack wandStack) {
        super(Component.m_237113_("Rename Command Wand"));
        this.wandStack = wandStack;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // Centers the panel, e.g. a width of 480 gives (480 - 170) / 2 = 155.
        this.leftPos = (this.f_96543_ - imageWidth) / 2;
        this.topPos = (this.f_96544_ - imageHeight) / 2;

        // 输入框
        // A resize runs this again, and the text typed in the box being replaced is kept.
        String typed = this.nameField != null ? this.nameField.m_94155_() : null;
        this.nameField = new EditBox(this.f_96547_, leftPos + 12, topPos + 28, 146, 16, Component.m_237113_("Name"));
        this.nameField.m_94199_(50);

        // 读取当前名字
        String currentName = typed != null ? typed : wandStack.m_41786_().getString();
        this.nameField.m_94144_(currentName);
        this.m_142416_(this.nameField);

        // Done 按钮
        this.doneButton = Button.m_253074_(Component.m_237113_("Done"), button -> saveAndClose())
                .m_252987_(leftPos + 12, topPos + 48, 70, 18)
                .m_253136_();
        this.m_142416_(this.doneButton);

        // Cancel 按钮
        this.cancelButton = Button.m_253074_(Component.m_237113_("Cancel"), button -> this.m_7379_())
                .m_252987_(leftPos + 88, topPos + 48, 70, 18)
                .m_253136_();
        this.m_142416_(this.cancelButton);

        this.m_264313_(this.nameField);
    }

    private void saveAndClose() {
        // The text is sent as typed, without trimming, and may be empty.
        String newName = nameField.m_94155_();
        // 发送网络包
        ModMessages.sendToServer(new RenameWandPacket(newName));
        this.m_7379_();
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);

        // 绘制背景
        int x1 = this.leftPos;
        int y1 = this.topPos;
        int x2 = this.leftPos + imageWidth;
        int y2 = this.topPos + imageHeight;

        // Same gray panel with a 2 px black border as the command screen, sized 170 by 75.
        graphics.m_280509_(x1, y1, x2, y2, 0xFFC6C6C6);
        graphics.m_280509_(x1 - 2, y1 - 2, x2 + 2, y1, 0xFF000000);
        graphics.m_280509_(x1 - 2, y2, x2 + 2, y2 + 2, 0xFF000000);
        graphics.m_280509_(x1 - 2, y1, x1, y2, 0xFF000000);
        graphics.m_280509_(x2, y1, x2 + 2, y2, 0xFF000000);

        // 渲染图标
        graphics.m_280203_(wandStack, this.leftPos + 12, this.topPos + 8);

        // 标题
        graphics.m_280056_(this.f_96547_, "Rename Command Wand", this.leftPos + 32, this.topPos + 12, 0x404040, false);

        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // 支持按回车确认，按 ESC 取消
        if (keyCode == 257 || keyCode == 335) {
            // Both key codes take the same path as the Done button.
            saveAndClose();
            return true;
        }
        if (keyCode == 256) {
            this.m_7379_();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }
}
