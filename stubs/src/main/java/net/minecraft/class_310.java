// Stand-in for Minecraft's class_310 (MinecraftClient): the open screen, the language and the player in a world.
package net.minecraft;

public class class_310 {
    public class_437 field_1755;
    public class_746 field_1724 = new class_746();
    private final class_1076 languageManager = new class_1076();
    private final class_3300 resources;

    public class_310(class_3300 resources) {
        this.resources = resources;
        languageManager.method_14491(resources);
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, 427, 240);
        }
    }

    public class_1076 method_1526() {
        return languageManager;
    }

    public class_3300 method_1478() {
        return resources;
    }
}
