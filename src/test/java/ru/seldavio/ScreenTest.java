/*
 * Opens the SeldaVio settings screen and clicks its buttons by label through the act helper. It
 * checks the printed labels, the config fields, the sound and link outputs, and which screen is
 * left open.
 */
package ru.seldavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

import ru.seldavio.config.SeldaVioConfig;
import ru.seldavio.translation.SeldaVioTranslations;

class ScreenTest extends ClientTest {

    @Test
    void switchesFlipTheirSettingAndTheirLabel() {
        String opened = act("key key.seldavio.open_menu");
        // Since each test starts from defaults, every category name in CATEGORY_NAMES appears as a
        // switch labelled Вкл.
        SeldaVioTranslations.CATEGORY_NAMES.values().forEach(name -> assertTrue(opened.contains("[" + name + ": Вкл]"), name));

        // Each click prints only the relabelled switch, so three clicks give three lines, each now
        // Выкл.
        assertEquals("  [Переводы SeldaVio: Выкл]\n  [Расширенный поиск: Выкл]\n  [Скалк и Варден: Выкл]\n",
                act("click Переводы SeldaVio", "click Расширенный поиск", "click Скалк и Варден"));
        assertFalse(SeldaVioConfig.translationsEnabled);
        assertFalse(SeldaVioConfig.searchEnabled);
        // The Скалк и Варден switch is stored under the key sculk in categoryEnabled.
        assertEquals(false, SeldaVioConfig.categoryEnabled.get("sculk"));
    }

    @Test
    void burnPlaysTheExplosionAndComplainOpensTheLink() {
        act("key key.seldavio.open_menu");
        // Сжечь все ё plays the explosion sound and Пожаловаться opens a link. Here the client
        // prints each one instead of playing or opening it.
        assertEquals("[Звук] minecraft:entity.generic.explode\n", act("click Сжечь все ё"));
        assertEquals("[Ссылка] https://www.youtube.com/watch?v=dQw4w9WgXcQ\n", act("click Пожаловаться"));
    }

    @Test
    void modMenuOpensTheSettingsOverItsScreenAndDoneGoesBack() {
        // An empty anonymous screen plays the part of the mod list, which becomes the parent of
        // the settings screen.
        class_437 modMenu = new class_437(class_2561.method_43470("Моды")) {
        };
        Main.CLIENT.method_1507(modMenu);

        // The menu action opens the settings over the current screen, and Готово must return to
        // that same instance.
        act("menu");
        assertInstanceOf(SeldaVioConfigScreen.class, Main.CLIENT.field_1755);
        act("click Готово");
        assertSame(modMenu, Main.CLIENT.field_1755);
    }
}
