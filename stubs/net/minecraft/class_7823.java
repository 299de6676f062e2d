// Stand-in for Minecraft's link of a chat message to its sender.
package net.minecraft;

public record class_7823(java.util.UUID comp_801) {}
