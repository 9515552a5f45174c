// Stand-in for Minecraft's FontStorage: a font's glyph atlases.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_377 {
    private final class_2960 field_2246;
    public final List<class_380> atlases = new ArrayList<>();

    public class_377(class_2960 id) {
        field_2246 = id;
    }

    /** A glyph goes into the atlas of its colour mode; a new atlas is made when there is none. */
    public class_382 method_2012(class_383 glyph) {
        for (class_380 atlas : atlases) {
            if (atlas.hasColor == glyph.hasColor()) return new class_382(atlas);
        }
        class_380 atlas = new class_380(new class_8538(), glyph.hasColor());
        atlases.add(atlas);
        return new class_382(atlas);
    }
}
