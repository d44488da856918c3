// Stand-in for Minecraft's class_437 (Screen): a title and the buttons its init adds; nothing is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    private final class_2561 title;
    private final List<class_4185> buttons = new ArrayList<>();
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public class_2561 getTitle() {
        return title;
    }

    public List<class_4185> getButtons() {
        return buttons;
    }

    /** Builds the screen anew for this client and size, as the game does when the screen opens. */
    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T child) {
        buttons.add(child);
        return child;
    }
}
