// Stand-in for Minecraft's client packet listener, the fabric mixin's target.
package net.minecraft;

public class class_634 {}
