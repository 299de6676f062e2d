// Stand-in for Minecraft's signed-in user.
package net.minecraft.client;

public record User(com.mojang.authlib.GameProfile m_92548_) {}
