/*
 * Network message carrying one string that renames the sending player's wand. The buffer
 * constructor reads with m_130277_ what toBytes writes with m_130070_, so the two must stay in
 * step. handle queues the change with enqueueWork and checks that the sender's m_21205_ stack is a
 * CommandWandItem. It then calls m_41787_ when the name is null or blank, and otherwise sets the
 * name as a literal component.
 */
package com.prinovan.commandwand.network;

import com.prinovan.commandwand.item.CommandWandItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class RenameWandPacket {
    private final String newName;

    public RenameWandPacket(String newName) { this.newName = newName; }
    public RenameWandPacket(FriendlyByteBuf buf) { this.newName = buf.m_130277_(); }
    public void toBytes(FriendlyByteBuf buf) { buf.m_130070_(newName); }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player != null) {
                ItemStack stack = player.m_21205_();
                if (stack.m_41720_() instanceof CommandWandItem) {
                    if (newName == null || newName.trim().isEmpty()) stack.m_41787_();
                    else stack.m_41714_(Component.m_237113_(newName));
                }
            }
        });
        return true;
    }
}
