// Stand-in for Minecraft's player chat message.
package net.minecraft;

public record class_7471(class_7823 comp_926, Object comp_927, class_7608 comp_928, java.util.Optional<class_2561> comp_830, Object comp_981) {
    public class_7823 method_44866() {
        return comp_926;
    }
}
