// Stand-in for Minecraft's GlyphAtlasTexture.
package net.minecraft;

public class class_380 extends class_1044 {
    public final boolean hasColor;

    public class_380(class_8538 layers, boolean hasColor) {
        // The layer set is dropped and no texture image is made, unlike Minecraft's.
        this.hasColor = hasColor;
    }
}
