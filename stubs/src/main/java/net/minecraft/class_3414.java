// Stand-in for Minecraft's class_3414 (SoundEvent): the id of a sound.
package net.minecraft;

public record class_3414(class_2960 id) {
}
