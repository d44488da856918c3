// Stand-in for Fabric Loader's FabricLoader: reads each fabric.mod.json on the class path for the mod's id, mixin
// configs and entrypoints; an entrypoint's class is created the first time its key is asked for.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final List<String> modIds = new ArrayList<>();
    private final List<String> mixinConfigs = new ArrayList<>();
    private final Map<String, List<String>> entrypointClasses = new HashMap<>();
    private final Map<String, List<Object>> entrypoints = new HashMap<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    modIds.add(mod.get("id").getAsString());
                    // Fabric Loader accepts a missing mixins array and object entries with config
                    // and environment; in this stub both fail.
                    mod.getAsJsonArray("mixins").forEach(config -> mixinConfigs.add(config.getAsString()));
                    // A missing entrypoints object fails here, as do object entries with an
                    // adapter, which Fabric Loader accepts.
                    for (Map.Entry<String, JsonElement> entry : mod.getAsJsonObject("entrypoints").entrySet()) {
                        entry.getValue().getAsJsonArray().forEach(name ->
                                entrypointClasses.computeIfAbsent(entry.getKey(), key -> new ArrayList<>()).add(name.getAsString()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public List<String> getModIds() {
        return modIds;
    }

    public List<String> getMixinConfigs() {
        return mixinConfigs;
    }

    /** The game folder is the working directory. */
    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of("config").toAbsolutePath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<Object> created = entrypoints.computeIfAbsent(key, k -> {
            List<Object> instances = new ArrayList<>();
            for (String name : entrypointClasses.getOrDefault(k, List.of())) {
                try {
                    // Only a class with a no-argument constructor works here, whereas Fabric also
                    // accepts class::field and class::method references.
                    instances.add(Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Не удалось создать точку входа " + name, e);
                }
            }
            return instances;
        });
        List<T> result = new ArrayList<>();
        created.forEach(instance -> result.add(type.cast(instance)));
        return result;
    }
}
