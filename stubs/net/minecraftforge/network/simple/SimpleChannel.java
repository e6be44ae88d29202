// Stand-in for Forge 47: it carries a packet to the integrated server through bytes.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final List<MessageBuilder<?>> messages = new ArrayList<>();

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) { return new MessageBuilder<>(type, id); }

    /** Encodes the message after its id, then decodes a new one from those bytes for its handler, sent by the server's player. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <M> void sendToServer(M message) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        MessageBuilder sent = messages.stream().filter(m -> m.type == message.getClass()).findFirst().orElseThrow();
        // Forge writes the message id as one unsigned byte, while this stub writes a four-byte
        // int.
        buf.writeInt(sent.id);
        sent.encoder.accept(message, buf);
        int id = buf.readInt();
        MessageBuilder received = messages.stream().filter(m -> m.id == id).findFirst().orElseThrow();
        NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.m_91087_().server.player);
        // The handler's boolean result is dropped here, whereas in Forge it marks the packet as
        // handled.
        received.handler.applyAsBool(received.decoder.apply(buf), (Supplier<NetworkEvent.Context>) () -> context);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private ToBooleanBiFunction<M, Supplier<NetworkEvent.Context>> handler;

        private MessageBuilder(Class<M> type, int id) {
            this.type = type;
            this.id = id;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerNetworkThread(ToBooleanBiFunction<M, Supplier<NetworkEvent.Context>> handler) {
            this.handler = handler;
            return this;
        }

        public void add() { messages.add(this); }
    }

    public interface ToBooleanBiFunction<A, B> {
        boolean applyAsBool(A a, B b);
    }
}
