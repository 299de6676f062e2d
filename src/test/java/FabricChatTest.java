/*
 * Drives the fabric mixin's chat handler through ChatClient.handle with hand-built packets and
 * checks each result against the two switches of the shared config singleton. Each test sets those
 * switches itself before relying on them, since the singleton outlives each test instance.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import fabric.io.github.ran.uwu.client.Uwuifier;
import fabric.io.github.ran.uwu.client.config.UwUConfig;
import fabric.io.github.ran.uwu.client.mixins.chat.ClientPacketListenerMixin;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FabricChatTest {
    private final ClientPacketListenerMixin mixin = new ClientPacketListenerMixin();
    private final UwUConfig config = UwUConfig.getInstance();
    /**
     * Every text built here shares this one style object, which has no equals of its own, so
     * expected and handled packets compare equal only if the handler keeps the incoming style.
     */
    private final class_2583 style = new class_2583();

    private class_2561 text(String string) {
        return class_2561.method_43470(string).method_10862(style);
    }

    private class_7438 chat(UUID sender, String message, class_2561 unsigned) {
        class_7608 body = new class_7608(new class_7634(message, text(message)), 1, 2, 3);
        // The numbers are filler; an unsigned text of null becomes an empty Optional.
        return new class_7438(new class_7471(new class_7823(sender), 4, body, Optional.ofNullable(unsigned), 5), 6);
    }

    private <T> T handle(T packet) throws Exception {
        return ChatClient.handle(mixin, packet);
    }

    @Test
    void uwuRules() {
        assertEquals("Wowd Wowy, nyo Nyap and wuv", Uwuifier.signedUwu("Lord Rory, no Nap and love"));
    }

    @Test
    void systemChatFollowsUwuifyIncoming() throws Exception {
        var packet = new class_7439(text("Hello"), true);
        config.uwuifyIncoming = true;
        assertEquals(new class_7439(text("Hewwo"), true), handle(packet));
        config.uwuifyIncoming = false;
        // With the switch off, the handler must return the very packet passed in.
        assertSame(packet, handle(packet));
    }

    @Test
    void incomingPlayerChatIsUwuified() throws Exception {
        config.uwuifyIncoming = true;
        UUID other = UUID.randomUUID();
        assertEquals(chat(other, "Hewwo", text("nyo")), handle(chat(other, "Hello", text("no"))));
        assertEquals(chat(other, "Hewwo", null), handle(chat(other, "Hello", null)));
    }

    @Test
    void ownMessagesFollowUwuifyOutgoing() throws Exception {
        UUID me = class_310.method_1551().method_1548().method_1677().getId();
        var own = chat(me, "Hello", null);
        var other = chat(UUID.randomUUID(), "Hello", null);
        // Incoming is off so only the outgoing switch can touch the local player's own message.
        config.uwuifyIncoming = false;
        config.uwuifyOutgoing = true;
        assertEquals(chat(me, "Hewwo", null), handle(own));
        assertSame(other, handle(other));
        config.uwuifyOutgoing = false;
        assertSame(own, handle(own));
    }
}
