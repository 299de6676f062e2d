// Stand-in for Minecraft's session of the signed-in player.
package net.minecraft;

public record class_320(com.mojang.authlib.GameProfile method_1677) {}
