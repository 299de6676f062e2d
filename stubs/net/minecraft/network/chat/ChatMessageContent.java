// Stand-in for Minecraft's chat message content.
package net.minecraft.network.chat;

public record ChatMessageContent(String f_241656_, Component f_241671_) {}
