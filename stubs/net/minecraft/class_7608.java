// Stand-in for Minecraft's signed message body.
package net.minecraft;

public record class_7608(class_7634 comp_929, Object comp_930, Object comp_931, Object comp_932) {}
