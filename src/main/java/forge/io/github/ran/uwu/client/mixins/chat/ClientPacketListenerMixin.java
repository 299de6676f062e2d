/*
 * Rewrites incoming chat packets before ClientPacketListener handles them, passing their text
 * through Uwuifier.signedUwu. System chat changes when uwuifyIncoming is set. Player chat also
 * changes when uwuifyOutgoing is set and the sender id matches the local player, so one's own
 * messages come back rewritten. Config is read on every packet, and any exception leaves the
 * packet as it arrived.
 */
package forge.io.github.ran.uwu.client.mixins.chat;

import forge.io.github.ran.uwu.client.Uwuifier;
import forge.io.github.ran.uwu.client.config.UwUConfig;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.ChatMessageContent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.network.chat.SignedMessageBody;
import net.minecraft.network.protocol.game.ClientboundPlayerChatPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin {

    //clientbound chat

    @ModifyVariable(method = "handleSystemChat", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private ClientboundSystemChatPacket onGameMessage(ClientboundSystemChatPacket packet) {
        if (UwUConfig.getInstance().uwuifyIncoming) {
            try {
                // The constructor runs before packet is reassigned, so a failure in uwufiedText
                // keeps the original; f_240374_() is passed through unchanged.
                packet = new ClientboundSystemChatPacket(uwufiedText(packet.f_237849_()), packet.f_240374_());
            } catch (Exception ignored) {}
        }
        return packet;
    }

    @ModifyVariable(method = "handlePlayerChat", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private ClientboundPlayerChatPacket onGameMessage(ClientboundPlayerChatPacket packet) {
        // Because uwuifyIncoming is tested first, isItLocalPlayer runs only when incoming
        // rewriting is off.
        if (UwUConfig.getInstance().uwuifyIncoming || isItLocalPlayer(packet)) {
            try {
                Optional<Component> optional = packet.f_240869_().f_237215_();
                if (optional.isPresent()) {
                    // An empty Optional stays empty.
                    optional = Optional.of(uwufiedText(optional.get()));
                }

                // ChatMessageContent gets both its plain string (via signedUwu) and its component
                // (via uwufiedText) rewritten; the remaining three SignedMessageBody fields are
                // copied as they are.
                SignedMessageBody uwuifiedSignedMessageBody = new SignedMessageBody(
                    new ChatMessageContent(Uwuifier.signedUwu(packet.f_240869_().f_240885_().f_240856_().f_241656_()),
                                           uwufiedText(packet.f_240869_().f_240885_().f_240856_().f_241671_())),
                    packet.f_240869_().f_240885_().f_240863_(),
                    packet.f_240869_().f_240885_().f_240873_(),
                    packet.f_240869_().f_240885_().f_240868_()
                );

                // The packet is replaced last, so an exception anywhere above returns it
                // untouched.
                packet = new ClientboundPlayerChatPacket(
                    new PlayerChatMessage(
                        packet.f_240869_().f_240875_(),
                        packet.f_240869_().f_240893_(),
                        uwuifiedSignedMessageBody,
                        optional,
                        packet.f_240869_().f_242992_()
                    ),
                    packet.f_240897_()
                );
            } catch (Exception ignored) {}
        }
        return packet;
    }

    // true when outgoing uwuifying is on and the message was sent by the local player
    private boolean isItLocalPlayer(ClientboundPlayerChatPacket packet) {
        // The uwuifyOutgoing test short-circuits, so the lookup through Minecraft.m_91087_() is
        // skipped when outgoing rewriting is off.
        return UwUConfig.getInstance().uwuifyOutgoing && packet.f_240869_().m_241067_().f_240864_().equals(Minecraft.m_91087_().m_91094_().m_92548_().getId());
    }

    // helper method for uwufying text while keeping its style

    @Unique
    private Component uwufiedText(Component text) {
        // getString() joins the text of the whole component into one string, so the result is a
        // single component carrying only the style from text.m_7383_().
        return Component.m_237113_(Uwuifier.signedUwu(text.getString())).m_6270_(text.m_7383_());
    }
}
