// Stand-in for Minecraft's chat text: a string with a style.
package net.minecraft;

public record class_2561(String getString, class_2583 method_10866) {
    public static class_2561 method_43470(String string) {
        return new class_2561(string, null);
    }

    public class_2561 method_10862(class_2583 style) {
        return new class_2561(getString, style);
    }
}
