// Stand-in for Minecraft's DrawContext: records each draw as a readable line, in screen pixels.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {
        return matrices;
    }

    private String at(float x, float y) {
        float[] m = matrices.top();
        // Only the top entry's translation and scale are applied; Minecraft's DrawContext
        // transforms through the full matrix, rotation included.
        return Math.round(m[0] + x * m[2]) + "," + Math.round(m[1] + y * m[3]);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        lines.add(String.format("fill %s %s #%08X", at(x1, y1), at(x2, y2), color));
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        class_2960 font = text.method_10866().font();
        float scale = matrices.top()[3];
        lines.add(String.format("text \"%s\" %s #%08X", text.getString(), at(x, y), color)
                + (font != null ? " " + font : "") + (scale != 1 ? String.format(" scale %.2f", scale) : ""));
        return x + renderer.method_27525(text);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        lines.add("texture " + texture + " " + at(x, y) + " " + at(x + width, y + height) + (RenderSystem.blend ? " blend" : ""));
    }
}
