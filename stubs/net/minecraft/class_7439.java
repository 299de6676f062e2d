// Stand-in for Minecraft's system chat packet.
package net.minecraft;

public record class_7439(class_2561 comp_763, boolean comp_906) {}
