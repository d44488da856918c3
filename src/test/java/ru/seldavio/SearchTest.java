/*
 * Builds the creative search index over five item names and checks the mod's search against it. It
 * covers ё against е, word order, a wrong keyboard layout, Latin spelling and other noun cases. It
 * also checks that with the switch off, only the game's plain prefix-of-suffix matching is left.
 */
package ru.seldavio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_1128;

import org.junit.jupiter.api.Test;

import ru.seldavio.config.SeldaVioConfig;

class SearchTest extends ClientTest {

    private static final String[] ITEMS = {"Чёрный шалкер", "Жёлтый шалкер", "Чёрная шерсть", "Ведро воды", "Ведро лавы"};

    /** The creative search as the game builds it: names lowercased, then the query. */
    private static List<String> search(String query) {
        // A fresh index is built on every call. Each name is added under its lowercased text, and
        // method_4807 sorts the index before method_4804 can search it.
        class_1128<String> items = new class_1128<>();
        for (String item : ITEMS) {
            items.method_4806(item, item.toLowerCase(Locale.ROOT));
        }
        items.method_4807();
        return items.method_4804(query);
    }

    @Test
    void yoIsYeInAnyCase() {
        // ЧЕРН in capitals matches both Чёрн items, so case is ignored and е matches ё. Results
        // keep the order the items were added.
        assertEquals(List.of("Чёрный шалкер", "Чёрная шерсть"), search("ЧЕРН"));
        assertEquals(List.of("Жёлтый шалкер"), search("жёлт"));
    }

    @Test
    void everyWordMustMatch() {
        // The words of a query match in any order, but every word must occur in the same name. No
        // name holds both шалкер and вод, so the second search finds nothing.
        assertEquals(List.of("Чёрный шалкер"), search("шалкер черн"));
        assertEquals(List.of(), search("шалкер вод"));
    }

    @Test
    void wrongLayoutAndTransliterationFindTheItem() {
        // The Russian word typed on a Latin keyboard layout, and its Latin spelling, both find the
        // same item.
        assertEquals(List.of("Жёлтый шалкер"), search(";`kns"));
        assertEquals(List.of("Жёлтый шалкер"), search("zhyolt"));
        assertEquals(List.of("Чёрный шалкер", "Жёлтый шалкер"), search("shalker"));
    }

    @Test
    void waterAndLavaAreFoundInOtherCases() {
        // вода finds воды, so a word in another case still matches.
        assertEquals(List.of("Ведро воды"), search("вода"));
        assertEquals(List.of("Ведро лавы"), search("лава"));
    }

    @Test
    void withExtendedSearchOffTheGamesOwnSearchRuns() {
        SeldaVioConfig.searchEnabled = false;
        // With the switch off, е no longer matches ё and two words are taken as one string, so
        // only the exact чёрн finds items.
        assertEquals(List.of(), search("черн"));
        assertEquals(List.of(), search("шалкер черн"));
        assertEquals(List.of("Чёрный шалкер", "Чёрная шерсть"), search("чёрн"));
    }
}
