/*
 * Rewrites incoming chat packets before class_634 handles them, passing their text through
 * Uwuifier.signedUwu. System chat changes when uwuifyIncoming is set. Player chat also changes
 * when uwuifyOutgoing is set and the sender id matches the local player, so one's own messages
 * come back rewritten. Config is read on every packet, and any exception leaves the packet as it
 * arrived.
 */
package fabric.io.github.ran.uwu.client.mixins.chat;

import fabric.io.github.ran.uwu.client.Uwuifier;
import fabric.io.github.ran.uwu.client.config.UwUConfig;

import java.util.Optional;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_7438;
import net.minecraft.class_7439;
import net.minecraft.class_7471;
import net.minecraft.class_7608;
import net.minecraft.class_7634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_634.class)
public class ClientPacketListenerMixin {

    //clientbound chat

    @ModifyVariable(method = "handleSystemChat", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private class_7439 onGameMessage(class_7439 packet) {
        if (UwUConfig.getInstance().uwuifyIncoming) {
            try {
                // packet is reassigned only after the constructor succeeds, so a failure inside
                // uwufiedText keeps the original; comp_906() is carried over unchanged.
                packet = new class_7439(uwufiedText(packet.comp_763()), packet.comp_906());
            } catch (Exception ignored) {}
        }
        return packet;
    }

    @ModifyVariable(method = "handlePlayerChat", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private class_7438 onGameMessage(class_7438 packet) {
        // Because uwuifyIncoming is tested first, isItLocalPlayer and its id lookup run only when
        // incoming rewriting is off.
        if (UwUConfig.getInstance().uwuifyIncoming || isItLocalPlayer(packet)) {
            try {
                Optional<class_2561> optional = packet.comp_942().comp_830();
                if (optional.isPresent()) {
                    // An empty Optional stays empty.
                    optional = Optional.of(uwufiedText(optional.get()));
                }

                // Both the plain string (via signedUwu) and the component (via uwufiedText) are
                // rewritten; the other three body fields are copied as they are.
                class_7608 uwuifiedSignedMessageBody = new class_7608(
                    new class_7634(Uwuifier.signedUwu(packet.comp_942().comp_928().comp_929().comp_963()),
                                   uwufiedText(packet.comp_942().comp_928().comp_929().comp_964())),
                    packet.comp_942().comp_928().comp_930(),
                    packet.comp_942().comp_928().comp_931(),
                    packet.comp_942().comp_928().comp_932()
                );

                // The packet is replaced last, so an exception anywhere above returns it
                // untouched.
                packet = new class_7438(
                    new class_7471(
                        packet.comp_942().comp_926(),
                        packet.comp_942().comp_927(),
                        uwuifiedSignedMessageBody,
                        optional,
                        packet.comp_942().comp_981()
                    ),
                    packet.comp_943()
                );
            } catch (Exception ignored) {}
        }
        return packet;
    }

    // true when outgoing uwuifying is on and the message was sent by the local player
    private boolean isItLocalPlayer(class_7438 packet) {
        return UwUConfig.getInstance().uwuifyOutgoing && packet.comp_942().method_44866().comp_801().equals(class_310.method_1551().method_1548().method_1677().getId());
    }

    // helper method for uwufying text while keeping its style

    @Unique
    private class_2561 uwufiedText(class_2561 text) {
        // getString() flattens the whole text before signedUwu runs, and method_10862 then
        // receives text.method_10866() from the source.
        return class_2561.method_43470(Uwuifier.signedUwu(text.getString())).method_10862(text.method_10866());
    }
}
