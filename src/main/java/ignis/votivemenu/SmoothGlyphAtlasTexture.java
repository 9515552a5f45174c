package ignis.votivemenu;

import net.minecraft.class_380;
import net.minecraft.class_8538;

/** A glyph atlas filtered bilinearly, so the mod's fonts stay smooth when scaled. */
public class SmoothGlyphAtlasTexture extends class_380 {

    public SmoothGlyphAtlasTexture(class_8538 layers, boolean hasColor) {
        super(layers, hasColor);
        method_4527(true, false);
    }
}
