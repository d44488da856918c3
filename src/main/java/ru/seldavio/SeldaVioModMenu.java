/*
 * Hands Mod Menu a factory that builds a SeldaVioConfigScreen through its constructor.
 */
package ru.seldavio;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class SeldaVioModMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return SeldaVioConfigScreen::new;
    }
}
