// Stand-in for Minecraft's signed message body.
package net.minecraft.network.chat;

public record SignedMessageBody(ChatMessageContent f_240856_, Object f_240863_, Object f_240873_, Object f_240868_) {}
