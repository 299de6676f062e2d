// Stand-in for the Minecraft client, signed in as one local player.
package net.minecraft;

public record class_310(class_320 method_1548) {
    private static final class_310 INSTANCE = new class_310(new class_320(new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID())));

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
