// Stand-in for Minecraft's class_1128 (SuffixArray): every suffix of every text added, sorted when built; a search
// finds each object whose text holds the query, once, in the order the objects were added.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntArrays;
import it.unimi.dsi.fastutil.ints.IntList;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class class_1128<T> {
    private List<T> field_5503 = new ArrayList<>();
    /** The texts one after another, each closed by -1. */
    private final IntList characters = new IntArrayList();
    /** Suffix index to object index. */
    private IntList field_5504 = new IntArrayList();
    /** Suffix index to where the suffix starts in characters. */
    private IntList suffixStarts = new IntArrayList();

    public void method_4806(T object, String text) {
        int objectIndex = field_5503.size();
        field_5503.add(object);
        for (int i = 0; i < text.length(); i++) {
            field_5504.add(objectIndex);
            suffixStarts.add(characters.size());
            characters.add(text.charAt(i));
        }
        characters.add(-1);
    }

    public void method_4807() {
        int[] order = new int[field_5504.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        IntArrays.quickSort(order, (a, b) -> compareSuffixes(suffixStarts.getInt(a), suffixStarts.getInt(b)));
        IntList objects = new IntArrayList();
        IntList starts = new IntArrayList();
        for (int suffix : order) {
            objects.add(field_5504.getInt(suffix));
            starts.add(suffixStarts.getInt(suffix));
        }
        field_5504 = objects;
        suffixStarts = starts;
    }

    private int compareSuffixes(int a, int b) {
        while (characters.getInt(a) == characters.getInt(b) && characters.getInt(a) != -1) {
            a++;
            b++;
        }
        return Integer.compare(characters.getInt(a), characters.getInt(b));
    }

    public List<T> method_4804(String query) {
        TreeSet<Integer> found = new TreeSet<>();
        for (int suffix = 0; suffix < field_5504.size(); suffix++) {
            if (method_4805(query, suffix) == 0) {
                found.add(field_5504.getInt(suffix));
            }
        }
        List<T> result = new ArrayList<>();
        for (int objectIndex : found) {
            result.add(field_5503.get(objectIndex));
        }
        return result;
    }

    /** Below 0 when the query sorts before the suffix, 0 when the suffix starts with it, above 0 after. */
    private int method_4805(String query, int suffixIndex) {
        int start = suffixStarts.getInt(suffixIndex);
        for (int i = 0; i < query.length(); i++) {
            int c = characters.getInt(start + i);
            if (c == -1) {
                return 1;
            }
            if (query.charAt(i) != c) {
                return Integer.compare(query.charAt(i), c);
            }
        }
        return 0;
    }
}
