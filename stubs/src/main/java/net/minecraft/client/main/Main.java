// Stand-in for Minecraft's game client: a player already in a world, one action a line from standard input, one
// client tick after each, and what the player would see printed (colour codes dropped).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1128;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3300;
import net.minecraft.class_437;
import net.minecraft.class_4185;
import net.minecraft.class_7157;

public final class Main {
    public static final class_310 CLIENT;
    public static final CommandDispatcher<FabricClientCommandSource> COMMANDS = new CommandDispatcher<>();
    private static final List<String> ITEMS = new ArrayList<>();
    private static class_437 shownScreen;
    private static List<String> shownLabels = List.of();

    static {
        List<String> namespaces = new ArrayList<>(List.of("minecraft"));
        namespaces.addAll(FabricLoader.getInstance().getModIds());
        CLIENT = new class_310(new class_3300(namespaces));
        // Commands are registered once here, before any input, whereas Fabric API fires this event
        // each time the client receives a command tree.
        ClientCommandRegistrationCallback.EVENT.invoker().register(COMMANDS, new class_7157());
    }

    public static void main(String[] args) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            act(line.strip());
        }
    }

    public static void show(String text) {
        System.out.println(text.replaceAll("§.", ""));
    }

    public static void act(String line) {
        String[] parts = line.split(" ", 2);
        String argument = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "key" -> {
                class_304 binding = KeyBindingHelper.REGISTERED.get(argument);
                if (binding != null) {
                    binding.press();
                } else {
                    show("Нет такой клавиши: " + argument);
                }
            }
            case "menu" -> {
                for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
                    CLIENT.method_1507(api.getModConfigScreenFactory().create(CLIENT.field_1755));
                }
            }
            case "click" -> click(argument);
            case "item" -> ITEMS.add(argument.toLowerCase(Locale.ROOT));
            case "search" -> {
                class_1128<String> search = new class_1128<>();
                ITEMS.forEach(item -> search.method_4806(item, item));
                search.method_4807();
                List<String> found = search.method_4804(argument.toLowerCase(Locale.ROOT));
                show("[Поиск] " + (found.isEmpty() ? "ничего не найдено" : String.join(", ", found)));
            }
            case "tr" -> show(CLIENT.method_1526().getStorage().method_4679(argument, argument));
            default -> {
                if (line.startsWith("/")) {
                    command(line.substring(1));
                } else if (!line.isEmpty()) {
                    show("Неизвестное действие: " + line);
                }
            }
        }
        // One end-of-tick event follows each input line, blank lines included, whereas the game
        // fires it once per client tick, twenty times a second, regardless of input.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        showScreenIfChanged();
    }

    private static void command(String command) {
        try {
            COMMANDS.execute(command, message -> show("[Чат] " + message.getString()));
        } catch (CommandSyntaxException e) {
            show("[Ошибка] " + e.getMessage());
        }
    }

    private static void click(String labelStart) {
        if (CLIENT.field_1755 == null) {
            show("Нет открытого экрана");
            return;
        }
        CLIENT.field_1755.getButtons().stream()
                .filter(button -> button.getMessage().getString().startsWith(labelStart))
                .findFirst()
                .ifPresentOrElse(class_4185::press, () -> show("Нет такой кнопки: " + labelStart));
    }

    /** A newly opened screen is shown whole; on the same screen, only the labels that changed. */
    private static void showScreenIfChanged() {
        class_437 screen = CLIENT.field_1755;
        List<String> labels = screen == null ? List.of()
                : screen.getButtons().stream().map(button -> button.getMessage().getString()).toList();
        if (screen != shownScreen) {
            show(screen == null ? "[Экран закрыт]" : "[Экран] " + screen.getTitle().getString());
        }
        for (int i = 0; i < labels.size(); i++) {
            if (screen != shownScreen || !labels.get(i).equals(shownLabels.get(i))) {
                show("  [" + labels.get(i) + "]");
            }
        }
        shownScreen = screen;
        shownLabels = labels;
    }
}
