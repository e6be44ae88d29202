/*
 * Lets the user edit up to 50 command strings for the wand, five per page in reused EditBoxes,
 * plus two on/off flags. commandList holds every entry, and the boxes only show the slice for
 * currentPage. Each add or page change first calls savePageData to copy box text into the list,
 * then loadPageData to refill the boxes. Done trims the entries, drops blank ones and sends them
 * with both flags in a SaveWandPacket through ModMessages.sendToServer; the stack is only read
 * here.
 */
package com.prinovan.commandwand.client;

import com.prinovan.commandwand.network.ModMessages;
import com.prinovan.commandwand.network.SaveWandPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class CommandWandScreen extends Screen {
    /**
     * Panel size, used both to center the panel and to draw its background and border.
     */
    private final int imageWidth = 220;
    private final int imageHeight = 255;
    private int leftPos, topPos;

    private final ItemStack wandStack;
    /**
     * Box i on page p maps to index p * 5 + i; the list is capped at 50 by the add button.
     */
    private final List<String> commandList = new ArrayList<>();
    private int currentPage = 0;
    // 默认状态
    private boolean showOutput = true;
    private boolean showFeedback = true;

    /**
     * Five boxes serve every page; their text is swapped in and out by loadPageData and
     * savePageData.
     */
    private final EditBox[] slots = new EditBox[5];
    private Button btnAdd, btnPrev, btnNext;
    private Button btnOutput, btnFeedback;

    public CommandWandScreen(ItemStack wandStack) {
        super(Component.m_237113_("Command Wand"));
        this.wandStack = wandStack;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // Centers the panel, e.g. a width of 480 gives (480 - 220) / 2 = 130.
        this.leftPos = (this.f_96543_ - imageWidth) / 2;
        this.topPos = (this.f_96544_ - imageHeight) / 2;

        // 加载数据
        // The list is built from the stack's tag when the screen first opens. A resize runs this
        // again: the boxes being replaced write their page back, and the edits held here stay.
        if (slots[0] != null) savePageData();
        // The tag is also null when the stack has none, so the list stays empty and both flags
        // keep their defaults.
        CompoundTag tag = slots[0] != null ? null : wandStack.m_41783_();
        if (tag != null) {
            // Clearing first makes the list mirror the tag alone.
            commandList.clear();
            if (tag.m_128425_("Commands", 9)) {
                ListTag list = tag.m_128437_("Commands", 8);
                for (int i = 0; i < list.size(); i++) {
                    commandList.add(list.m_128778_(i));
                }
            }
            // 读取状态，如果没有记录则保持默认 (true)
            if(tag.m_128441_("showOutput")) showOutput = tag.m_128471_("showOutput");
            if(tag.m_128441_("showFeedback")) showFeedback = tag.m_128471_("showFeedback");
        }

        // Keeps at least one entry so page 0 shows a box to type into and the per-page counts
        // below are never zero on the first page.
        if (commandList.isEmpty()) {
            commandList.add("");
        }

        // 输入框
        for (int i = 0; i < 5; i++) {
            // Rows sit 24 px apart starting at topPos + 25, the same rows where the render method
            // draws an icon.
            slots[i] = new EditBox(this.f_96547_, leftPos + 32, topPos + 25 + i * 24, 168, 16, Component.m_237113_("Command"));
            slots[i].m_94199_(32500);
            this.m_142416_(slots[i]);
        }

        // 按钮们
        btnAdd = Button.m_253074_(Component.m_237113_("+"), button -> {
            savePageData();
            if (commandList.size() < 50) {
                commandList.add("");
                // Moves to the page holding the new entry, e.g. with 5 entries on page 0 the sixth
                // gives size 6 > 5, so currentPage becomes 1.
                if (commandList.size() > (currentPage + 1) * 5) currentPage++;
                loadPageData();
            }
        }).m_252987_(leftPos + 32, 0, 168, 18).m_253136_();
        this.m_142416_(btnAdd);

        btnPrev = Button.m_253074_(Component.m_237113_("<"), button -> {
            savePageData();
            if (currentPage > 0) { currentPage--; loadPageData(); }
        }).m_252987_(leftPos + 20, topPos + 175, 20, 20).m_253136_();
        this.m_142416_(btnPrev);

        btnNext = Button.m_253074_(Component.m_237113_(">"), button -> {
            savePageData();
            // Only moves forward when entries exist beyond this page, e.g. size 7 on page 0 gives
            // 7 > 5.
            if (commandList.size() > (currentPage + 1) * 5) { currentPage++; loadPageData(); }
        }).m_252987_(leftPos + 180, topPos + 175, 20, 20).m_253136_();
        this.m_142416_(btnNext);

        btnOutput = Button.m_253074_(Component.m_237113_(getOutputText()), button -> {
            // Flips the local flag and relabels the button; nothing is sent until Done.
            showOutput = !showOutput;
            btnOutput.m_93666_(Component.m_237113_(getOutputText()));
        }).m_252987_(leftPos + 20, topPos + 200, 85, 20).m_253136_();
        this.m_142416_(btnOutput);

        btnFeedback = Button.m_253074_(Component.m_237113_(getFeedbackText()), button -> {
            showFeedback = !showFeedback;
            btnFeedback.m_93666_(Component.m_237113_(getFeedbackText()));
        }).m_252987_(leftPos + 115, topPos + 200, 85, 20).m_253136_();
        this.m_142416_(btnFeedback);

        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), button -> saveAndClose())
                .m_252987_(leftPos + 20, topPos + 225, 85, 20).m_253136_());

        // Calls m_7379_ without sending a packet, so edits held in commandList go nowhere.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), button -> m_7379_())
                .m_252987_(leftPos + 115, topPos + 225, 85, 20).m_253136_());

        // Must run after btnAdd, btnPrev and btnNext exist, since loadPageData moves and enables
        // them.
        loadPageData();
    }

    private String getOutputText() {
        // §a and §c are formatting codes that color the state green or red.
        return showOutput ? "Output: §aON" : "Output: §cOFF";
    }

    private String getFeedbackText() {
        return showFeedback ? "Feedback: §aON" : "Feedback: §cOFF";
    }

    private void savePageData() {
        // Writes back only boxes that hold entries, e.g. size 7 on page 1 gives min(5, 2) = 2, so
        // hidden boxes never overwrite anything.
        int count = Math.min(5, commandList.size() - (currentPage * 5));
        for (int i = 0; i < count; i++) {
            commandList.set((currentPage * 5) + i, slots[i].m_94155_());
        }
    }

    private void loadPageData() {
        int count = commandList.size() - (currentPage * 5);
        if (count > 5) count = 5;
        for (int i = 0; i < 5; i++) {
            if (i < count) {
                // Boxes past the page's entries get both flags cleared, so a short last page shows
                // only its own boxes.
                slots[i].f_93624_ = true;
                slots[i].f_93623_ = true;
                slots[i].m_94144_(commandList.get((currentPage * 5) + i));
            } else {
                slots[i].f_93624_ = false;
                slots[i].f_93623_ = false;
            }
        }
        if (commandList.size() < 50) {
            btnAdd.f_93624_ = true;
            // Places the add button below the last shown box, e.g. count 2 puts it at topPos + 73.
            int nextY = topPos + 25 + (count * 24);
            btnAdd.m_253211_(nextY);
        } else {
            // At 50 entries the add button is hidden, matching the cap checked in its handler.
            btnAdd.f_93624_ = false;
        }
        // Each arrow is enabled only when the page it leads to has entries.
        btnPrev.f_93623_ = currentPage > 0;
        btnNext.f_93623_ = commandList.size() > (currentPage + 1) * 5;
    }

    private void saveAndClose() {
        // Saves the visible page first so its edits are included.
        savePageData();
        List<String> finalCommands = new ArrayList<>();
        for (String cmd : commandList) {
            // Blank entries are removed, so the sent list can be shorter than commandList or
            // empty.
            if (!cmd.trim().isEmpty()) finalCommands.add(cmd.trim());
        }
        // 发包时带上两个开关状态
        ModMessages.sendToServer(new SaveWandPacket(finalCommands, showOutput, showFeedback));
        this.m_7379_();
    }

    @Override
    public boolean m_7043_() { return false; }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        int x1 = this.leftPos; int y1 = this.topPos;
        int x2 = this.leftPos + imageWidth; int y2 = this.topPos + imageHeight;
        // Gray panel, then four black strips forming a 2 px border outside it.
        graphics.m_280509_(x1, y1, x2, y2, 0xFFC6C6C6);
        graphics.m_280509_(x1 - 2, y1 - 2, x2 + 2, y1, 0xFF000000);
        graphics.m_280509_(x1 - 2, y2, x2 + 2, y2 + 2, 0xFF000000);
        graphics.m_280509_(x1 - 2, y1, x1, y2, 0xFF000000);
        graphics.m_280509_(x2, y1, x2 + 2, y2, 0xFF000000);
        String title = "Command Wand";
        int titleWidth = this.f_96547_.m_92895_(title);
        graphics.m_280056_(this.f_96547_, title, this.leftPos + (imageWidth - titleWidth) / 2, this.topPos + 8, 0x404040, false);
        // One icon per visible box, on the same rows as the boxes.
        int count = Math.min(5, commandList.size() - (currentPage * 5));
        for (int i = 0; i < count; i++) {
            graphics.m_280203_(new ItemStack(Items.f_42516_), this.leftPos + 12, this.topPos + 25 + (i * 24));
        }
        // The total is fixed at 10, which is 50 entries at five per page, not the number of pages
        // in use.
        String pageInfo = "Page " + (currentPage + 1) + " / 10";
        graphics.m_280056_(this.f_96547_, pageInfo, this.leftPos + 80, this.topPos + 181, 0x404040, false);
        // Drawn last so the widgets appear over the panel.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Key 256 calls m_7379_ without saving, the same as Cancel.
        if (keyCode == 256) { this.m_7379_(); return true; }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }
}
