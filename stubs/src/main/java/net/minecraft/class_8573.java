// Stand-in for Minecraft's WorldIcon: its texture id.
package net.minecraft;

public record class_8573(class_2960 method_52201) {
}
