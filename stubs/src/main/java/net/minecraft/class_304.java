// Stand-in for Minecraft's class_304 (KeyBinding): counts the presses of its key; there is no keyboard here.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        // Drops type, code, category; Minecraft keeps them.
        this.translationKey = translationKey;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public void press() {
        timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
