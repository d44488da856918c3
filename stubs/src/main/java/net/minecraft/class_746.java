// Stand-in for Minecraft's class_746 (ClientPlayerEntity): what reaches the player is shown.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_746 {
    public void method_7353(class_2561 message, boolean actionBar) {
        Main.show((actionBar ? "[Панель] " : "[Чат] ") + message.getString());
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        Main.show("[Звук] " + sound.id());
    }
}
