// Stand-in for the game client, doing the host's part: it hands each tree's mixin chat packets for the
// message on its command line, as the woven listener would (by reflection), and prints their text.
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;

/**
 * Joins the arguments into a message, builds a system chat packet and player chat packets from the
 * signed-in player's UUID and a random one, passes each to the fabric then forge mixin's
 * onGameMessage by reflection, and prints the returned text.
 */
public final class ChatClient {
    public static void main(String[] args) throws ReflectiveOperationException {
        String message = String.join(" ", args);
        UUID other = UUID.randomUUID();

        Object fabric = new fabric.io.github.ran.uwu.client.mixins.chat.ClientPacketListenerMixin();
        System.out.println("fabric system chat: " + handle(fabric, new class_7439(class_2561.method_43470(message), false)).comp_763().getString());
        for (UUID sender : List.of(class_310.method_1551().method_1548().method_1677().getId(), other)) {
            var body = new class_7608(new class_7634(message, class_2561.method_43470(message)), null, null, null);
            var packet = new class_7438(new class_7471(new class_7823(sender), null, body, Optional.empty(), null), null);
            System.out.println("fabric " + (sender == other ? "other" : "own") + " chat: " + handle(fabric, packet).comp_942().comp_928().comp_929().comp_964().getString());
        }

        Object forge = new forge.io.github.ran.uwu.client.mixins.chat.ClientPacketListenerMixin();
        System.out.println("forge system chat: " + handle(forge, new ClientboundSystemChatPacket(Component.m_237113_(message), false)).f_237849_().getString());
        for (UUID sender : List.of(Minecraft.m_91087_().m_91094_().m_92548_().getId(), other)) {
            var body = new SignedMessageBody(new ChatMessageContent(message, Component.m_237113_(message)), null, null, null);
            var packet = new ClientboundPlayerChatPacket(new PlayerChatMessage(new SignedMessageLink(sender), null, body, Optional.empty(), null), null);
            System.out.println("forge " + (sender == other ? "other" : "own") + " chat: " + handle(forge, packet).f_240869_().f_240885_().f_240856_().f_241671_().getString());
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T handle(Object mixin, T packet) throws ReflectiveOperationException {
        var handler = mixin.getClass().getDeclaredMethod("onGameMessage", packet.getClass());
        handler.setAccessible(true);
        return (T) handler.invoke(mixin, packet);
    }
}
