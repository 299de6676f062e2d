// Stand-in for Minecraft's system chat packet.
package net.minecraft.network.protocol.game;

public record ClientboundSystemChatPacket(net.minecraft.network.chat.Component f_237849_, boolean f_240374_) {}
