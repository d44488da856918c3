/*
 * Reads texts through the client's language storage and checks that each override follows its
 * category switch.
 */
package ru.seldavio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1078;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

import ru.seldavio.config.SeldaVioConfig;
import ru.seldavio.translation.SeldaVioTranslations;

class TranslationsTest extends ClientTest {

    @Test
    void overridesReadWhileTheirCategoryIsOnAndTheGamesTextOtherwise() {
        class_1078 storage = Main.CLIENT.method_1526().getStorage();
        // With all categories on by default, the storage returns every override's text.
        SeldaVioTranslations.OVERRIDES.forEach((key, entry) -> assertEquals(entry.text, storage.method_4679(key, key), key));

        SeldaVioConfig.categoryEnabled.put("sculk", false);
        // With sculk off, its key reads as the fallback, while the villager and key-binding texts
        // are kept.
        assertEquals("block.minecraft.sculk", storage.method_4679("block.minecraft.sculk", "block.minecraft.sculk"));
        assertEquals("Житель", storage.method_4679("entity.minecraft.villager", "Villager"));
        assertEquals("Открыть настройки SeldaVio", storage.method_4679("key.seldavio.open_menu", "key.seldavio.open_menu"));
    }
}
