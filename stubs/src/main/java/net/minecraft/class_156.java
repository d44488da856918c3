// Stand-in for Minecraft's class_156 (Util): the operating system shows the link it would open in a browser.
package net.minecraft;

import net.minecraft.client.main.Main;

public final class class_156 {
    private static final class_158 OPERATING_SYSTEM = new class_158();

    public static class_158 method_668() {
        return OPERATING_SYSTEM;
    }

    public static class class_158 {
        public void method_670(String url) {
            Main.show("[Ссылка] " + url);
        }
    }
}
