// Stand-in for Minecraft's RenderableGlyph.
package net.minecraft;

public record class_383(boolean hasColor) {
}
