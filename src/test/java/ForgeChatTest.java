/*
 * Runs the forge mixin's chat handler, reached by reflection through ChatClient.handle, on
 * hand-built system and player chat packets, and checks each result against the two switches. The
 * config is a static singleton shared by all tests, so each test first sets the switches it
 * depends on.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import forge.io.github.ran.uwu.client.Uwuifier;
import forge.io.github.ran.uwu.client.config.UwUConfig;
import forge.io.github.ran.uwu.client.mixins.chat.ClientPacketListenerMixin;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import org.junit.jupiter.api.Test;

class ForgeChatTest {
    private final ClientPacketListenerMixin mixin = new ClientPacketListenerMixin();
    private final UwUConfig config = UwUConfig.getInstance();
    /**
     * Style has no equals, so expected and handled texts compare equal only when both carry this
     * same object.
     */
    private final Style style = new Style();

    private Component text(String string) {
        return Component.m_237113_(string).m_6270_(style);
    }

    private ClientboundPlayerChatPacket chat(UUID sender, String message, Component unsigned) {
        SignedMessageBody body = new SignedMessageBody(new ChatMessageContent(message, text(message)), 1, 2, 3);
        return new ClientboundPlayerChatPacket(new PlayerChatMessage(new SignedMessageLink(sender), 4, body, Optional.ofNullable(unsigned), 5), 6);
    }

    private <T> T handle(T packet) throws Exception {
        return ChatClient.handle(mixin, packet);
    }

    @Test
    void uwuRules() {
        // The sample hits every rule: capital R and L, lowercase r and l, n and N before a vowel,
        // and "ove".
        assertEquals("Wowd Wowy, nyo Nyap and wuv", Uwuifier.signedUwu("Lord Rory, no Nap and love"));
    }

    @Test
    void systemChatFollowsUwuifyIncoming() throws Exception {
        var packet = new ClientboundSystemChatPacket(text("Hello"), true);
        config.uwuifyIncoming = true;
        assertEquals(new ClientboundSystemChatPacket(text("Hewwo"), true), handle(packet));
        config.uwuifyIncoming = false;
        assertSame(packet, handle(packet));
    }

    @Test
    void incomingPlayerChatIsUwuified() throws Exception {
        config.uwuifyIncoming = true;
        UUID other = UUID.randomUUID();
        // Both the signed content and the unsigned text are rewritten; an empty unsigned text
        // stays empty.
        assertEquals(chat(other, "Hewwo", text("nyo")), handle(chat(other, "Hello", text("no"))));
        assertEquals(chat(other, "Hewwo", null), handle(chat(other, "Hello", null)));
    }

    @Test
    void ownMessagesFollowUwuifyOutgoing() throws Exception {
        // Id of the signed-in local player, which marks a message as the client's own.
        UUID me = Minecraft.m_91087_().m_91094_().m_92548_().getId();
        var own = chat(me, "Hello", null);
        var other = chat(UUID.randomUUID(), "Hello", null);
        config.uwuifyIncoming = false;
        config.uwuifyOutgoing = true;
        assertEquals(chat(me, "Hewwo", null), handle(own));
        // A message from someone else is outside the outgoing switch and comes back unchanged.
        assertSame(other, handle(other));
        config.uwuifyOutgoing = false;
        assertSame(own, handle(own));
    }
}
