/*
 * Checks that settings clicked on the screen are saved and brought back by load. A missing or
 * malformed file keeps the defaults. A category counts as on only while both the translations
 * switch and its own entry allow it.
 */
package ru.seldavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

import ru.seldavio.config.SeldaVioConfig;

class SettingsTest extends ClientTest {

    @Test
    void changesAreKeptForTheNextStart() {
        act("key key.seldavio.open_menu", "click Расширенный поиск", "click Скалк и Варден");
        // Resets the fields in memory, so load alone must bring the clicked values back from the
        // file.
        SeldaVioConfig.searchEnabled = true;
        SeldaVioConfig.categoryEnabled = new HashMap<>();

        SeldaVioConfig.load();

        assertFalse(SeldaVioConfig.searchEnabled);
        assertEquals(false, SeldaVioConfig.categoryEnabled.get("sculk"));
        // translationsEnabled was never clicked, so it stays true after the reload.
        assertTrue(SeldaVioConfig.translationsEnabled);
    }

    @Test
    void aMissingOrBrokenFileKeepsTheDefaults() throws Exception {
        Files.deleteIfExists(CONFIG_FILE);
        SeldaVioConfig.load();
        assertTrue(SeldaVioConfig.searchEnabled);

        // Truncated JSON leaves the fields as they were: searchEnabled keeps true despite the
        // false written first, and the map stays empty.
        Files.writeString(CONFIG_FILE, "{\"searchEnabled\": false, \"categoryEnabled\": [");
        SeldaVioConfig.load();

        assertTrue(SeldaVioConfig.searchEnabled);
        assertTrue(SeldaVioConfig.categoryEnabled.isEmpty());
    }

    @Test
    void aCategoryIsOnOnlyWhileTranslationsAndItsOwnSwitchAreOn() {
        // A category with no entry in the empty categoryEnabled map counts as on.
        assertTrue(SeldaVioConfig.isCategoryEnabled("sculk"));

        SeldaVioConfig.categoryEnabled.put("sculk", false);
        assertFalse(SeldaVioConfig.isCategoryEnabled("sculk"));
        assertTrue(SeldaVioConfig.isCategoryEnabled("villager"));

        SeldaVioConfig.translationsEnabled = false;
        // With translations off, every category reads as off, even one with no entry.
        assertFalse(SeldaVioConfig.isCategoryEnabled("villager"));
    }
}
