/*
 * Builds a settings screen of toggle buttons that write straight to SeldaVioConfig's static
 * fields. Two master toggles sit on the top row, followed by one toggle per entry of
 * SeldaVioTranslations.CATEGORY_NAMES in two columns, then two extra buttons and a Done button
 * that passes the parent back to method_1507. Toggles that change which translations apply call
 * reload, which saves and then reloads resources. The search toggle only saves. Each button
 * relabels itself from the new value instead of rebuilding the screen.
 */
package ru.seldavio;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import ru.seldavio.config.SeldaVioConfig;
import ru.seldavio.translation.SeldaVioTranslations;

public class SeldaVioConfigScreen extends class_437 {

    private final class_437 parent;
    private final List<class_4185> categoryButtons = new ArrayList<>();
    private class_4185 masterTranslationsButton;
    private class_4185 searchButton;

    /**
     * The parent may be null, as the key handler passes; Done hands it to method_1507 unchanged.
     */
    public SeldaVioConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Настройки SeldaVio"));
        this.parent = parent;
    }

    /**
     * Saving always happens first; the resource reload is skipped when field_22787 is null.
     */
    private void reload() {
        SeldaVioConfig.save();
        if (this.field_22787 != null) {
            this.field_22787.method_1526().method_14491(this.field_22787.method_1478());
        }
    }

    @Override
    protected void method_25426() {
        // Two 180-wide columns with a 20-pixel gap, centred on the screen. For example, width 480
        // gives leftX = 240 - 180 - 10 = 50 and rightX = 250.
        int columnWidth = 180;
        int leftX = this.field_22789 / 2 - columnWidth - 10;
        int rightX = this.field_22789 / 2 + 10;
        int y = 30;

        masterTranslationsButton = class_4185.method_46430(
                        onOffLabel("Переводы SeldaVio", SeldaVioConfig.translationsEnabled),
                        button -> {
                            SeldaVioConfig.translationsEnabled = !SeldaVioConfig.translationsEnabled;
                            reload();
                            button.method_25355(onOffLabel("Переводы SeldaVio", SeldaVioConfig.translationsEnabled));
                        })
                .method_46434(leftX, y, columnWidth, 20)
                .method_46431();
        method_37063(masterTranslationsButton);

        searchButton = class_4185.method_46430(
                        onOffLabel("Расширенный поиск", SeldaVioConfig.searchEnabled),
                        button -> {
                            // Only saves, with no reload, unlike the translation toggles.
                            SeldaVioConfig.searchEnabled = !SeldaVioConfig.searchEnabled;
                            SeldaVioConfig.save();
                            button.method_25355(onOffLabel("Расширенный поиск", SeldaVioConfig.searchEnabled));
                        })
                .method_46434(rightX, y, columnWidth, 20)
                .method_46431();
        method_37063(searchButton);

        y += 30;
        int col = 0;

        for (String category : SeldaVioTranslations.CATEGORY_NAMES.keySet()) {
            String displayName = SeldaVioTranslations.CATEGORY_NAMES.get(category);
            // A category missing from the map counts as enabled, matching the getOrDefault in the
            // click handler.
            boolean enabled = SeldaVioConfig.categoryEnabled.getOrDefault(category, true);
            // Even positions go in the left column, odd positions in the right.
            int x = col % 2 == 0 ? leftX : rightX;

            class_4185 button = class_4185.method_46430(
                            onOffLabel(displayName, enabled),
                            btn -> {
                                // Reads the state from the map at click time rather than the
                                // captured enabled, so repeated clicks keep alternating correctly.
                                boolean newState = !SeldaVioConfig.categoryEnabled.getOrDefault(category, true);
                                SeldaVioConfig.categoryEnabled.put(category, newState);
                                reload();
                                btn.method_25355(onOffLabel(displayName, newState));
                            })
                    .method_46434(x, y, columnWidth, 20)
                    .method_46431();

            method_37063(button);
            categoryButtons.add(button);
            col++;

            // y moves down 24 after each filled pair. With five categories, it moves after the 2nd
            // and 4th, and the check after the loop closes the fifth's half row.
            if (col % 2 == 0) {
                y += 24;
            }
        }

        // Finishes an odd last row so the buttons below start on a fresh line.
        if (col % 2 != 0) {
            y += 24;
        }

        y += 10;

        method_37063(
                class_4185.method_46430(
                        class_2561.method_43470("Сжечь все ё в радиусе 100 блоков"),
                        button -> {
                            // Only plays a sound to the player; nothing is changed. Skipped when
                            // there is no client or player.
                            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                                this.field_22787.field_1724.method_5783(
                                        class_3417.field_15152.comp_349(),
                                        1.0F,
                                        1.0F
                                );
                            }
                        }
                ).method_46434(leftX, y, columnWidth, 20).method_46431()
        );

        method_37063(
                class_4185.method_46430(
                        class_2561.method_43470("Пожаловаться на переводчиков"),
                        button -> class_156.method_668().method_670("https://www.youtube.com/watch?v=dQw4w9WgXcQ")
                ).method_46434(rightX, y, columnWidth, 20).method_46431()
        );

        method_37063(
                class_4185.method_46430(
                        class_2561.method_43470("Готово"),
                        button -> {
                            if (this.field_22787 != null) {
                                this.field_22787.method_1507(this.parent);
                            }
                        }
                ).method_46434(this.field_22789 / 2 - 100, this.field_22790 - 30, 200, 20).method_46431()
        );
    }

    /**
     * Produces labels such as "name: Вкл" or "name: Выкл".
     */
    private static class_2561 onOffLabel(String name, boolean enabled) {
        return class_2561.method_43470(name + ": " + (enabled ? "Вкл" : "Выкл"));
    }
}
