/*
 * Applies four replacements in order, so "Lord Rory, no Nap and love" becomes "Wowd Wowy, nyo Nyap
 * and wuv".
 */
package forge.io.github.ran.uwu.client;

public final class Uwuifier {
    public static String signedUwu(String text) {
        return text.replace("ove", "uv")
                .replaceAll("([nN])(?=[aeiouAEIOU])", "$1y")
                .replaceAll("[rl]", "w")
                .replaceAll("[RL]", "W");
    }
}
