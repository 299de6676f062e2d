// Stand-in for Minecraft's player chat packet.
package net.minecraft.network.protocol.game;

public record ClientboundPlayerChatPacket(net.minecraft.network.chat.PlayerChatMessage f_240869_, Object f_240897_) {}
