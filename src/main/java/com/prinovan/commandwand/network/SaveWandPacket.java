/*
 * Network message that replaces the wand's Commands list and both display flags, which
 * CommandWandItem reads on use. The wire format is an int count, then that many strings of at most
 * 32500 each, then showOutput and showFeedback; the buffer constructor reads them in the same
 * order toBytes writes them. handle applies the data in queued work to the sender's m_21205_
 * stack, and only if that stack holds a CommandWandItem.
 */
package com.prinovan.commandwand.network;

import com.prinovan.commandwand.item.CommandWandItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class SaveWandPacket {
    private final List<String> commands;
    private final boolean showOutput;
    private final boolean showFeedback;

    public SaveWandPacket(List<String> commands, boolean showOutput, boolean showFeedback) {
        this.commands = commands;
        this.showOutput = showOutput;
        this.showFeedback = showFeedback;
    }

    public SaveWandPacket(FriendlyByteBuf buf) {
        this.commands = new ArrayList<>();
        int size = buf.readInt();
        // Uses the same 32500 limit as toBytes; changing one without the other breaks decoding of
        // longer strings.
        for (int i = 0; i < size; i++) commands.add(buf.m_130136_(32500));
        this.showOutput = buf.readBoolean();
        this.showFeedback = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(commands.size());
        for (String cmd : commands) buf.m_130072_(cmd, 32500);
        buf.writeBoolean(showOutput);
        buf.writeBoolean(showFeedback);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                ItemStack stack = player.m_21205_();
                if (stack.m_41720_() instanceof CommandWandItem) {
                    CompoundTag tag = stack.m_41784_();
                    // A fresh ListTag replaces the old list whole, so removed lines are dropped,
                    // and an empty commands list is stored as an empty list, for which m_5812_
                    // returns false.
                    ListTag listTag = new ListTag();

                    for (String cmd : commands) {
                        listTag.add(StringTag.m_129297_(cmd));
                    }

                    tag.m_128365_("Commands", listTag);

                    // Save the new settings to the item's memory
                    tag.m_128379_("showOutput", showOutput);
                    tag.m_128379_("showFeedback", showFeedback);

                    stack.m_41751_(tag);
                    // This count includes blank lines, so it can be higher than the executedCount
                    // that CommandWandItem later reports.
                    player.m_213846_(Component.m_237113_("§aSaved " + commands.size() + " command(s) across pages."));
                }
            }
        });
        return true;
    }
}
