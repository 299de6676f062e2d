// Stand-in for the Minecraft client, signed in as one local player.
package net.minecraft.client;

public record Minecraft(User m_91094_) {
    private static final Minecraft INSTANCE = new Minecraft(new User(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID())));

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
