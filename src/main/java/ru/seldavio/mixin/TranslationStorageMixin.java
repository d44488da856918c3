/*
 * Hooks a two-string lookup in class_1078 and can answer it from SeldaVioTranslations before the
 * original body runs.
 */
package ru.seldavio.mixin;

import net.minecraft.class_1078;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.seldavio.config.SeldaVioConfig;
import ru.seldavio.translation.SeldaVioTranslations;

/**
 * Точечная замена строки по ключу локализации, если её категория включена в настройках.
 */
@Mixin(class_1078.class)
public class TranslationStorageMixin {
    /**
     * HEAD plus cancellable lets setReturnValue end the call early; when nothing is set, the
     * original method runs unchanged.
     */
    @Inject(method = "method_4679(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", at = @At("HEAD"), cancellable = true)
    private void seldavio$override(String key, String fallback, CallbackInfoReturnable<String> cir) {
        SeldaVioTranslations.Entry entry = SeldaVioTranslations.OVERRIDES.get(key);
        // Keys without an override, and overrides in disabled categories, fall through to the
        // original lookup.
        if (entry != null && SeldaVioConfig.isCategoryEnabled(entry.category)) {
            cir.setReturnValue(entry.text);
        }
    }
}
