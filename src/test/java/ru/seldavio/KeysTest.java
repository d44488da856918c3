/*
 * Presses the mod's two key bindings through the act helper. It checks the screen that opens, the
 * config field, the saved file and the lines shown to the player.
 */
package ru.seldavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.minecraft.class_437;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

import ru.seldavio.config.SeldaVioConfig;

class KeysTest extends ClientTest {

    @Test
    void openMenuKeyOpensTheSettingsOnlyWhenNoScreenIsOpen() {
        // The first press opens the settings screen, whose title is the first line shown.
        assertTrue(act("key key.seldavio.open_menu").startsWith("[Экран] Настройки SeldaVio\n"));
        class_437 open = assertInstanceOf(SeldaVioConfigScreen.class, Main.CLIENT.field_1755);

        // With that screen already open, a second press shows nothing and leaves the same screen
        // instance in place.
        assertEquals("", act("key key.seldavio.open_menu"));
        assertSame(open, Main.CLIENT.field_1755);
    }

    @Test
    void toggleKeyFlipsTheTranslationsSavesAndSaysSo() throws Exception {
        assertEquals("[Панель] [SeldaVio] Переводы: Выключены\n", act("key key.seldavio.toggle_localization"));
        assertFalse(SeldaVioConfig.translationsEnabled);
        // The toggle writes the config file at once, so the file already holds false after one
        // press.
        assertTrue(Files.readString(CONFIG_FILE).contains("\"translationsEnabled\": false"));
        // With translations off, the tr action prints the sculk key unchanged.
        assertEquals("block.minecraft.sculk", act("tr block.minecraft.sculk").strip());

        assertEquals("[Панель] [SeldaVio] Переводы: Включены\n", act("key key.seldavio.toggle_localization"));
        assertTrue(SeldaVioConfig.translationsEnabled);
    }
}
