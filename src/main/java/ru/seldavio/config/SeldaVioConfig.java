/*
 * Keeps the mod's switches for translations, search and each translation category in static
 * fields, and moves them to and from seldavio.json in the loader's config folder through Gson.
 * load overwrites the fields from the file when it exists, and save writes them back through the
 * same Data shape, so both use one set of JSON keys.
 */
package ru.seldavio.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import ru.seldavio.SeldaVio;

/**
 * Настройки SeldaVio: хранятся в config/seldavio.json, по умолчанию всё включено.
 */
public final class SeldaVioConfig {

	public static boolean translationsEnabled = true;
	public static boolean searchEnabled = true;
	public static Map<String, Boolean> categoryEnabled = new HashMap<>();

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private SeldaVioConfig() {
	}

	/** Что лежит в файле. */
	private static final class Data {
		/**
		 * Keys missing from the file keep these values, because Gson fills a Data made by its
		 * no-argument constructor.
		 */
		boolean translationsEnabled = true;
		boolean searchEnabled = true;
		Map<String, Boolean> categoryEnabled = new HashMap<>();
	}

	private static Path file() {
		return FabricLoader.getInstance().getConfigDir().resolve("seldavio.json");
	}

	public static void load() {
		Path file = file();
		if (!Files.exists(file)) {
			return;
		}
		try (Reader reader = Files.newBufferedReader(file)) {
			// An empty file yields null here, and the NullPointerException that follows ends in
			// the catch below, just as malformed JSON does, so the fields stay as they were.
			Data data = GSON.fromJson(reader, Data.class);
			translationsEnabled = data.translationsEnabled;
			searchEnabled = data.searchEnabled;
			categoryEnabled = data.categoryEnabled;
		} catch (Exception e) {
			SeldaVio.LOGGER.warn("Не удалось прочитать {}, остаются настройки по умолчанию", file, e);
		}
	}

	public static void save() {
		Data data = new Data();
		data.translationsEnabled = translationsEnabled;
		data.searchEnabled = searchEnabled;
		data.categoryEnabled = categoryEnabled;
		try {
			Files.writeString(file(), GSON.toJson(data));
		} catch (IOException e) {
			SeldaVio.LOGGER.warn("Не удалось сохранить {}", file(), e);
		}
	}

	/** Категория переводов работает, только пока включены и все переводы, и она сама. */
	public static boolean isCategoryEnabled(String category) {
		// With categoryEnabled {"items": false}, "items" gives false, and a name not in the map
		// gives true.
		return translationsEnabled && categoryEnabled.getOrDefault(category, true);
	}

	public static boolean isSearchEnabled() {
		return searchEnabled;
	}
}
