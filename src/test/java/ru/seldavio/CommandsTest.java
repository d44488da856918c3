/*
 * Runs the seldavio client command through the dispatcher held on Main and checks the replies it
 * sends. JUnit makes a new instance for each test, so the feedback list starts empty in every
 * test. The run helper turns each feedback message into its string, in the order sent, and returns
 * the command's int result.
 */
package ru.seldavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class CommandsTest {

    private final List<String> feedback = new ArrayList<>();

    private int run(String command) throws CommandSyntaxException {
        // The lambda is the command source. Each message the command sends becomes one string in
        // feedback.
        return Main.COMMANDS.execute(command, message -> feedback.add(message.getString()));
    }

    @Test
    void thanksAnswersOneOfItsReplies() throws Exception {
        assertEquals(1, run("seldavio спасибо"));
        // Any of the three replies passes. The second argument puts the actual reply into the
        // failure message.
        assertTrue(List.of("SeldaVio крестится твоим яйцом призыва.", "Пожалуйста. Ё больше не страшна.",
                "SeldaVio кланяется и роняет ведро воды.").contains(feedback.get(0)), feedback.get(0));
    }

    @Test
    void memeIsALineOfMemesJson() throws Exception {
        // Reads the same memes.json from the class path, so the reply can be checked against every
        // entry in it.
        List<?> memes = new Gson().fromJson(new InputStreamReader(
                SeldaVio.class.getResourceAsStream("/assets/seldavio/memes.json"), StandardCharsets.UTF_8), List.class);
        assertEquals(1, run("seldavio мем"));
        assertTrue(memes.contains(feedback.get(0)), feedback.get(0));
    }

    @Test
    void withoutMemesTheReplyIsRedAndTheResultZero() throws Exception {
        // Swaps the private static memes list for an empty one by reflection. The finally block
        // puts the loaded list back so later tests still have memes.
        Field memes = SeldaVio.class.getDeclaredField("memes");
        memes.setAccessible(true);
        Object loaded = memes.get(null);
        memes.set(null, new ArrayList<String>());
        try {
            // With no memes the command returns 0 and sends exactly one §c-prefixed message.
            assertEquals(0, run("seldavio мем"));
            assertEquals(List.of("§cМемы закончились! Добавь в assets/seldavio/memes.json"), feedback);
        } finally {
            memes.set(null, loaded);
        }
    }

    @Test
    void unknownOrIncompleteCommandIsAnError() {
        // A bare seldavio and an unknown word both throw, and neither sends any feedback.
        assertThrows(CommandSyntaxException.class, () -> run("seldavio"));
        assertThrows(CommandSyntaxException.class, () -> run("seldavio привет"));
        assertTrue(feedback.isEmpty());
    }
}
