/*
 * Sets up a client-side mod at startup: it loads the configuration, reads a JSON array of strings
 * from the bundled memes.json resource into a shared list, and registers a client command with two
 * subcommands. One subcommand replies with one of three fixed phrases chosen at random. The other
 * replies with a random entry of the loaded list, or with a warning when that list is empty.
 */
package ru.seldavio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.seldavio.config.SeldaVioConfig;

public class SeldaVio implements ModInitializer {

	public static final String MOD_ID = "seldavio";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private static final Gson GSON = new Gson();
	/**
	 * This list is replaced only by a non-empty parsed list, so a missing, empty or malformed
	 * resource leaves it empty.
	 */
	private static List<String> memes = new ArrayList<>();

	private static void loadMemes() {
		try (InputStream is = SeldaVio.class.getResourceAsStream("/assets/seldavio/memes.json")) {
			// A missing resource gives a null stream, which is skipped without any log entry.
			if (is != null) {
				List<String> loaded = GSON.fromJson(new InputStreamReader(is, StandardCharsets.UTF_8),
						new TypeToken<List<String>>(){}.getType());
				if (loaded != null && !loaded.isEmpty()) {
					memes = loaded;
				}
			}
		} catch (Exception e) {
			// Failures are logged and swallowed so initialization continues with the previous
			// list.
			LOGGER.warn("Не удалось загрузить memes.json", e);
		}
	}

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");

		SeldaVioConfig.load();
		loadMemes();

		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
			dispatcher.register(
				ClientCommandManager.literal("seldavio")
					.then(ClientCommandManager.literal("спасибо")
							.executes(context -> {
								String[] replies = {
									"SeldaVio крестится твоим яйцом призыва.",
									"Пожалуйста. Ё больше не страшна.",
									"SeldaVio кланяется и роняет ведро воды."
								};
								// Math.random() lies in [0,1), so the truncated index stays within
								// 0..length-1; for example, 0.7 times 3 is 2.1, which gives index
								// 2.
								String reply = replies[(int)(Math.random() * replies.length)];
								context.getSource().sendFeedback(class_2561.method_43470(reply));
								return 1;
							}))
					.then(ClientCommandManager.literal("мем")
							.executes(context -> {
								if (memes.isEmpty()) {
									context.getSource().sendFeedback(class_2561.method_43470("§cМемы закончились! Добавь в assets/seldavio/memes.json"));
									return 0;
								}
								String meme = memes.get((int)(Math.random() * memes.size()));
								context.getSource().sendFeedback(class_2561.method_43470(meme));
								return 1;
							}))
			)
		);
	}


	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
