/*
 * Reads two chat switches once, when the class initializes, from config/uwu.properties in the
 * working directory. They go into one shared instance whose public fields callers may change
 * later.
 */
package fabric.io.github.ran.uwu.client.config;

import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

public final class UwUConfig {
    private static final UwUConfig INSTANCE = new UwUConfig();

    public boolean uwuifyIncoming;
    public boolean uwuifyOutgoing;

    // a missing file or key leaves that setting on
    private UwUConfig() {
        Properties properties = new Properties();
        try (FileReader reader = new FileReader("config/uwu.properties")) {
            properties.load(reader);
        } catch (IOException ignored) {}
        // parseBoolean accepts only "true", ignoring case, so any other value that is present,
        // such as "yes", turns the setting off.
        uwuifyIncoming = Boolean.parseBoolean(properties.getProperty("uwuifyIncoming", "true"));
        uwuifyOutgoing = Boolean.parseBoolean(properties.getProperty("uwuifyOutgoing", "true"));
    }

    public static UwUConfig getInstance() {
        return INSTANCE;
    }
}
