// Stand-in for Minecraft's chat text style.
package net.minecraft;

public final class class_2583 {}
