/*
 * Replaces the lookup in method_4804 of class_1128 with a multi-word search, and normalizes text
 * as it is added. Text passed to method_4806 goes through seldavio$normalizeAddText, so stored
 * strings are lowercase with ё turned into е. A query is normalized the same way and split into
 * words, and each word expands into layout-swapped, transliterated and alias forms. Each form runs
 * two binary searches over field_5504 using method_4805, the hits are mapped through field_5503,
 * and the per-word sets are intersected. Both hooks return early when
 * SeldaVioConfig.isSearchEnabled() is false, leaving the original methods to run.
 */
package ru.seldavio.mixin;

import it.unimi.dsi.fastutil.ints.IntList;
import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1128;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.seldavio.config.SeldaVioConfig;

@Mixin(class_1128.class)
public abstract class SuffixArrayMixin<T> {

    @Shadow private List<T> field_5503;
    @Shadow private IntList field_5504;
    @Shadow private int method_4805(String query, int suffixIndex) { throw new AssertionError("mixin не применился"); }

    // Алиасы слов: поиск дополнительно идёт по другим падежным формам
    // (вода → воды/водой/воде, лава → лавы/лавой/лаве).
    private static final Map<String, List<String>> WORD_ALIASES = new HashMap<>();
    static {
        WORD_ALIASES.put("вода", List.of("воды", "водой", "воде"));
        WORD_ALIASES.put("лава", List.of("лавы", "лавой", "лаве"));
    }

    // --- Поиск по раскладке и транслиту ---

    /**
     * Карта «клавиша латинской раскладки → буква русской раскладки на той же клавише».
     */
    private static final Map<Character, Character> LAYOUT_MAP = new HashMap<>();
    static {
        // The strings are paired by position, so d, j, l, f map to в, о, д, а, turning djlf into
        // вода; only lowercase keys are present.
        String latinKeys = "qwertyuiop[]asdfghjkl;'zxcvbnm,.`";
        String cyrillicKeys = "йцукенгшщзхъфывапролджэячсмитьбюё";
        // Bounding by both lengths keeps a length mismatch from throwing.
        for (int i = 0; i < latinKeys.length() && i < cyrillicKeys.length(); i++) {
            LAYOUT_MAP.put(latinKeys.charAt(i), cyrillicKeys.charAt(i));
        }
    }

    /** Таблица транслита: латинские буквы и сочетания → русские буквы. */
    private static final Map<String, String> TRANSLIT = new HashMap<>();
    static {
        // Keys are at most four characters long, which matches the longest lookahead in
        // seldavio$transliterate; both sch and shch give щ.
        TRANSLIT.put("shch", "щ"); TRANSLIT.put("sch", "щ");
        TRANSLIT.put("zh", "ж"); TRANSLIT.put("kh", "х"); TRANSLIT.put("ts", "ц");
        TRANSLIT.put("ch", "ч"); TRANSLIT.put("sh", "ш");
        TRANSLIT.put("yu", "ю"); TRANSLIT.put("ya", "я"); TRANSLIT.put("yo", "ё"); TRANSLIT.put("ye", "е");
        TRANSLIT.put("ju", "ю"); TRANSLIT.put("ja", "я"); TRANSLIT.put("jo", "ё"); TRANSLIT.put("je", "е");
        TRANSLIT.put("a", "а"); TRANSLIT.put("b", "б"); TRANSLIT.put("v", "в"); TRANSLIT.put("g", "г");
        TRANSLIT.put("d", "д"); TRANSLIT.put("e", "е"); TRANSLIT.put("z", "з"); TRANSLIT.put("i", "и");
        TRANSLIT.put("j", "й"); TRANSLIT.put("k", "к"); TRANSLIT.put("l", "л"); TRANSLIT.put("m", "м");
        TRANSLIT.put("n", "н"); TRANSLIT.put("o", "о"); TRANSLIT.put("p", "п"); TRANSLIT.put("r", "р");
        TRANSLIT.put("s", "с"); TRANSLIT.put("t", "т"); TRANSLIT.put("u", "у"); TRANSLIT.put("f", "ф");
        TRANSLIT.put("h", "х"); TRANSLIT.put("c", "ц"); TRANSLIT.put("y", "ы"); TRANSLIT.put("'", "ь");
    }

    /** Нормализация: регистр + ё → е. */
    private static String seldavio$normalize(String s) {
        // Used on both stored text and queries so that both sides compare in the same form.
        return s.toLowerCase().replace('ё', 'е');
    }

    /** Смена раскладки по LAYOUT_MAP: русские буквы и прочее — как есть. */
    private static String seldavio$swapLayout(String latin) {
        StringBuilder sb = new StringBuilder(latin.length());
        for (char c : latin.toCharArray()) {
            Character mapped = LAYOUT_MAP.get(c);
            sb.append(mapped != null ? mapped : c);
        }
        return sb.toString();
    }

    /**
     * Жадный транслит: сначала самые длинные сочетания (до 4 символов), затем одиночные буквы;
     * незнакомые символы остаются как есть.
     */
    private static String seldavio$transliterate(String latin) {
        String s = latin.toLowerCase();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            boolean found = false;
            // Tries 4, 3, then 2 characters, so shchi becomes щ plus и, giving щи; if the shorter
            // sh were tried first, the result would be шчи.
            for (int len = 4; len >= 2; len--) {
                if (i + len <= s.length()) {
                    String sub = s.substring(i, i + len);
                    String cyr = TRANSLIT.get(sub);
                    if (cyr != null) {
                        sb.append(cyr);
                        i += len; found = true;
                        break;
                    }
                }
            }
            if (!found) {
                // Characters with no entry, such as digits, are copied unchanged.
                String one = s.substring(i, i + 1);
                String cyr = TRANSLIT.get(one);
                sb.append(cyr != null ? cyr : one);
                i++;
            }
        }
        return sb.toString();
    }

    private static boolean seldavio$hasCyrillic(String s) {
        for (char c : s.toCharArray()) {
            // Only lowercase letters are tested, which is enough because callers pass words that
            // are already normalized.
            if ((c >= 'а' && c <= 'я') || c == 'ё') return true;
        }
        return false;
    }

    /**
     * Варианты поиска для одного слова. Если слово на кириллице — поиск только по нему.
     * При латинице: исходное + вариант раскладки + вариант транслита (без повторов).
     */
    private static List<String> seldavio$searchVariants(String word) {
        List<String> variants = new ArrayList<>();
        variants.add(word);
        if (!seldavio$hasCyrillic(word)) {
            String swapped = seldavio$normalize(seldavio$swapLayout(word));
            // For djlf the variants become djlf, вода and then дйлф, each added only if it differs
            // from the earlier ones.
            if (!swapped.equals(word)) variants.add(swapped);
            String translit = seldavio$normalize(seldavio$transliterate(word));
            if (!translit.equals(word) && !translit.equals(swapped)) variants.add(translit);
        }
        return variants;
    }

    /** При добавлении текста нормализуем ё→е и регистр. */
    @ModifyVariable(method = "method_4806", at = @At("HEAD"), argsOnly = true)
    private String seldavio$normalizeAddText(String text) {
        if (!SeldaVioConfig.isSearchEnabled()) return text;
        // At HEAD with argsOnly, the argument is replaced before the body of method_4806 sees it.
        return seldavio$normalize(text);
    }

    /** Ищем каждое слово отдельно и берём пересечение; для слов с алиасами объединяем результаты. */
    @Inject(method = "method_4804", at = @At("HEAD"), cancellable = true)
    private void seldavio$multiWordFindAll(String text, CallbackInfoReturnable<List<T>> cir) {
        if (!SeldaVioConfig.isSearchEnabled()) return;

        String normalized = seldavio$normalize(text).trim();
        // Trimming first avoids an empty leading token from split, and a query made only of
        // whitespace ends in the empty-list branch.
        String[] words = normalized.isEmpty() ? new String[0] : normalized.split("\\s+");
        if (words.length == 0) {
            // Setting a return value cancels the original method_4804.
            cir.setReturnValue(Collections.emptyList());
            return;
        }

        List<Set<T>> perWord = new ArrayList<>();
        for (String word : words) {
            Set<T> matches = new LinkedHashSet<>();
            for (String variant : seldavio$searchVariants(word)) {
                matches.addAll(seldavio$findSingleWord(variant));
            }
            // Aliases are looked up by the normalized word as typed, not by its layout or
            // transliteration variants.
            List<String> aliases = WORD_ALIASES.get(word);
            if (aliases != null) {
                for (String alias : aliases) matches.addAll(seldavio$findSingleWord(alias));
            }
            perWord.add(matches);
        }

        // The result keeps the order of the first word's matches, and any word with no matches
        // empties the result.
        Set<T> intersection = new LinkedHashSet<>(perWord.get(0));
        for (int i = 1; i < perWord.size(); i++) intersection.retainAll(perWord.get(i));

        cir.setReturnValue(new ArrayList<>(intersection));
    }

    private List<T> seldavio$findSingleWord(String text) {
        int size = field_5504.size();

        int lo = 0, hi = size;
        while (lo < hi) {
            int mid = lo + (hi - lo) / 2;
            // The first search finds the lowest position where method_4805 returns zero or less;
            // it relies on the sign not increasing along positions.
            if (method_4805(text, mid) > 0) lo = mid + 1;
            else hi = mid;
        }
        int start = lo;
        // A start equal to size means no position scored zero or less.
        if (start < 0 || start >= size) return Collections.emptyList();

        // The second search restarts at start and finds the first negative position, so the range
        // from start to end holds the zero results.
        hi = size;
        while (lo < hi) {
            int mid = lo + (hi - lo) / 2;
            if (method_4805(text, mid) >= 0) lo = mid + 1;
            else hi = mid;
        }
        int end = lo;

        // Несколько суффиксов одной строки дают один и тот же индекс — убираем дубли.
        IntOpenHashSet set = new IntOpenHashSet();
        // Collecting into a set keeps each value from field_5504 once, even if several positions
        // share it.
        for (int i = start; i < end; i++) set.add(field_5504.getInt(i));

        int[] indices = set.toIntArray();
        // Sorting puts indices in ascending order, so results follow the order of field_5503
        // rather than hash order.
        Arrays.sort(indices);

        // The LinkedHashSet also drops equal elements stored at different indices.
        Set<T> result = new LinkedHashSet<>();
        for (int i : indices) result.add(field_5503.get(i));
        return new ArrayList<>(result);
    }
}
