// Stand-in for Minecraft's player chat message.
package net.minecraft.network.chat;

public record PlayerChatMessage(SignedMessageLink f_240875_, Object f_240893_, SignedMessageBody f_240885_, java.util.Optional<Component> f_237215_, Object f_242992_) {
    public SignedMessageLink m_241067_() {
        return f_240875_;
    }
}
