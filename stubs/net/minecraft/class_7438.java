// Stand-in for Minecraft's player chat packet.
package net.minecraft;

public record class_7438(class_7471 comp_942, Object comp_943) {}
