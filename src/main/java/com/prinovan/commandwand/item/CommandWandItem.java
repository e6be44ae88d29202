/*
 * Item that keeps a list of command strings and two boolean flags in its NBT and runs those
 * commands when used. m_7203_ first checks m_6047_: in that branch it opens
 * ClientAccess.openWandScreen on the client and returns without running anything. Otherwise the
 * server side reads the Commands list that SaveWandPacket writes and passes each non-blank line to
 * server.m_129892_().m_230957_ with the player's source. It then reports the count. m_5812_
 * returns true only when that list exists and holds at least one element.
 */
package com.prinovan.commandwand.item;

import com.prinovan.commandwand.client.ClientAccess;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CommandWandItem extends Item {
    public CommandWandItem(Properties properties) { super(properties); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);

        if (player.m_6047_()) {
            if (level.m_5776_()) ClientAccess.openWandScreen(stack);
            // The boolean given to m_19092_ is level.m_5776_() itself, so the result differs
            // between the client and server calls.
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }

        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer) {

            CompoundTag tag = stack.m_41783_();

            // 9 = list tag, 8 = string tag
            if (tag != null && tag.m_128425_("Commands", 9)) {
                ListTag list = tag.m_128437_("Commands", 8);

                // Read boolean flags, default to TRUE if missing
                boolean showOutput = !tag.m_128441_("showOutput") || tag.m_128471_("showOutput");
                boolean showFeedback = !tag.m_128441_("showFeedback") || tag.m_128471_("showFeedback");

                MinecraftServer server = level.m_7654_();
                if (server != null) {

                    // Grab player context, then strip vanilla output if requested
                    CommandSourceStack source = serverPlayer.m_20203_();
                    if (!showOutput) {
                        // Only the source object is replaced here; every command in the loop below
                        // runs with whichever source this step leaves.
                        source = source.m_81324_();
                    }

                    // Counts only lines that pass the blank check, so a list of two blank strings
                    // gives 0 and the "Wand is empty!" message.
                    int executedCount = 0;

                    // Execute each line in the list
                    for (int i = 0; i < list.size(); i++) {
                        String cmd = list.m_128778_(i);
                        // The trimmed text is used only for the test; the untrimmed cmd is what
                        // gets sent, so " /say hi" keeps its leading space and its slash, because
                        // startsWith fails.
                        if (!cmd.trim().isEmpty()) {
                            // Strips exactly one leading slash: "//say hi" is sent as "/say hi".
                            if (cmd.startsWith("/")) cmd = cmd.substring(1);
                            server.m_129892_().m_230957_(source, cmd); // Executes as player
                            executedCount++;
                        }
                    }

                    // Only send feedback if requested
                    if (showFeedback) {
                        if (executedCount > 0) {
                            serverPlayer.m_5661_(Component.m_237113_("§aExecuted " + executedCount + " command(s)."), true);
                        } else {
                            serverPlayer.m_5661_(Component.m_237113_("§cWand is empty!"), true);
                        }
                    }
                }
            } else {
                // Reached when the tag is null or has no Commands list; this message ignores
                // showFeedback, since the flags are read only inside the branch above.
                player.m_5661_(Component.m_237113_("§cWand is empty! Shift+Right-Click to setup."), true);
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // Blank strings still count as elements, so this can return true while m_7203_ runs
        // nothing and reports the wand empty.
        return tag != null && tag.m_128425_("Commands", 9) && !tag.m_128437_("Commands", 8).isEmpty();
    }
}
