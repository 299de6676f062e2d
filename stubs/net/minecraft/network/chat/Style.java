// Stand-in for Minecraft's chat text style.
package net.minecraft.network.chat;

public final class Style {}
