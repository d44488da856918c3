// Stand-in for Minecraft's class_7157 (CommandRegistryAccess): handed to the command callback, holds nothing here.
package net.minecraft;

public final class class_7157 {
}
