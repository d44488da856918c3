package ru.seldavio;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;

import ru.seldavio.config.SeldaVioConfig;

/** Each test starts from the default settings with no screen open, and acts as the player would. */
abstract class ClientTest {

    /**
     * The file the settings are saved to; tests read it to see what a change wrote.
     */
    static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("seldavio.json");

    @BeforeEach
    void startFromDefaults() {
        SeldaVioConfig.translationsEnabled = true;
        SeldaVioConfig.searchEnabled = true;
        // No entry means on, so an empty map turns every category on.
        SeldaVioConfig.categoryEnabled = new HashMap<>();
        Main.CLIENT.method_1507(null);
        act("");
    }

    /** Runs the stand-in client's actions and returns what the player was shown. */
    static String act(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // Written and read as UTF-8, so Cyrillic text survives the round trip.
        System.setOut(new PrintStream(shown, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                Main.act(line);
            }
        } finally {
            // Restored even when an action throws, so later output reaches the real console.
            System.setOut(console);
        }
        return shown.toString(StandardCharsets.UTF_8);
    }
}
