// Stand-in for Minecraft's class_1078 (TranslationStorage): the en_us lang files of every namespace; the game's
// own texts are not here, so a key without a lang entry reads as its fallback.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_1078 {
    private final Map<String, String> translations = new HashMap<>();

    public class_1078(class_3300 resources) {
        for (String namespace : resources.namespaces()) {
            try (InputStream in = class_1078.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
                if (in != null) {
                    translations.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                            new TypeToken<Map<String, String>>(){}.getType()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public String method_4679(String key, String fallback) {
        return translations.getOrDefault(key, fallback);
    }
}
