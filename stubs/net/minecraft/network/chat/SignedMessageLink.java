// Stand-in for Minecraft's link of a chat message to its sender.
package net.minecraft.network.chat;

public record SignedMessageLink(java.util.UUID f_240864_) {}
