// Stand-in for Minecraft's GlyphRenderer: the atlas its glyph sits in.
package net.minecraft;

public record class_382(class_380 atlas) {
}
