// Stand-in for Minecraft's class_3417 (SoundEvents): the one sound the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_6880.class_6883<class_3414> field_15152 =
            new class_6880.class_6883<>(new class_3414(class_2960.method_60655("minecraft", "entity.generic.explode")));
}
