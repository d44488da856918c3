// Stand-in for Minecraft's class_3300 (ResourceManager): the namespaces whose assets lie on the class path.
package net.minecraft;

import java.util.List;

public record class_3300(List<String> namespaces) {
}
