/*
 * Sets up the mod's one network channel, command_wand:main, with its two messages, and sends
 * messages to the server through it. register must run before sendToServer, because INSTANCE stays
 * null until then.
 */
package com.prinovan.commandwand.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        // Both version checks accept only a peer that reports "1", so client and server must agree
        // on this protocol version before any message is exchanged.
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("command_wand", "main"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        INSTANCE.messageBuilder(SaveWandPacket.class, 0)
                .encoder(SaveWandPacket::toBytes).decoder(SaveWandPacket::new).consumerNetworkThread(SaveWandPacket::handle).add();
        INSTANCE.messageBuilder(RenameWandPacket.class, 1)
                .encoder(RenameWandPacket::toBytes).decoder(RenameWandPacket::new).consumerNetworkThread(RenameWandPacket::handle).add();
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }
}
