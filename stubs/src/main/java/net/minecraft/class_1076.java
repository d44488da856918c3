// Stand-in for Minecraft's class_1076 (LanguageManager): a reload reads the translations anew.
package net.minecraft;

public class class_1076 {
    private class_1078 storage;

    public void method_14491(class_3300 resources) {
        storage = new class_1078(resources);
    }

    public class_1078 getStorage() {
        return storage;
    }
}
