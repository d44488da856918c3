/*
 * Registers two key bindings that have no default key, share one category, and are checked at the
 * end of every client tick. The menu key opens SeldaVioConfigScreen with a null parent, but only
 * while client.field_1755 is null. The localization key flips the static translationsEnabled flag,
 * saves it, asks for a resource reload so the change takes effect, and shows the new state to the
 * player.
 */
package ru.seldavio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import ru.seldavio.config.SeldaVioConfig;

public class SeldaVioClient implements ClientModInitializer {

    private static class_304 openMenuKey;
    private static class_304 toggleLocalizationKey;

    @Override
    public void onInitializeClient() {
        class_304.class_11900 seldavioCategory = class_304.class_11900.method_74698(
                SeldaVio.id("key.category.seldavio")
        );

        // -1: no key bound by default
        openMenuKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.seldavio.open_menu",
                class_3675.class_307.field_1668,
                -1,
                seldavioCategory
        ));

        // Has the same unbound default and category as the menu key, so both are listed together
        // in the controls.
        toggleLocalizationKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.seldavio.toggle_localization",
                class_3675.class_307.field_1668,
                -1,
                seldavioCategory
        ));

        // The two checks are independent, so both keys can act in the same tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (openMenuKey.method_1436()) {
                if (client.field_1755 == null) {
                    client.method_1507(new SeldaVioConfigScreen(null));
                }
            }

            if (toggleLocalizationKey.method_1436()) {
                SeldaVioConfig.translationsEnabled = !SeldaVioConfig.translationsEnabled;
                // Saved right away, so the flipped value persists even if the reload or message
                // below is skipped.
                SeldaVioConfig.save();

                // When method_1526 returns null, no reload happens, but the flag is already
                // changed and saved.
                if (client.method_1526() != null) {
                    client.method_1526().method_14491(client.method_1478());
                }

                // With no player object the toggle still applies, but no message is shown.
                if (client.field_1724 != null) {
                    String status = SeldaVioConfig.translationsEnabled ? "§aВключены" : "§cВыключены";
                    client.field_1724.method_7353(
                            class_2561.method_43470("§e[SeldaVio] §fПереводы: " + status),
                            true
                    );
                }
            }
        });
    }
}
