// Stand-in for Minecraft's chat message content.
package net.minecraft;

public record class_7634(String comp_963, class_2561 comp_964) {}
