package ignis.votivemenu;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_332;

/** The mod's shared styles, scale and drawing helpers. */
public final class VotiveUi {

    public static final class_2583 COLUS = class_2583.field_24360.method_27704(class_2960.method_60655("votivemenu", "colus"));
    public static final class_2583 SERIF = class_2583.field_24360.method_27704(class_2960.method_60655("votivemenu", "serif"));
    public static final class_2960 BUTTON_HOVER = class_2960.method_60655("votivemenu", "textures/gui/button_hover.png");

    private VotiveUi() {
    }

    /** The menus are laid out for a 480 px tall screen; k scales them to the current height. */
    public static float uiScale(int height) {
        return height / 480f;
    }

    /** Text follows the layout scale, so measured and drawn widths agree. */
    public static float textScale(float k) {
        return k;
    }

    /** Fills left to right from one ARGB colour to the other, in vertical strips of 8 px. */
    public static void fillGradientH(class_332 ctx, int x1, int y1, int x2, int y2, int fromArgb, int toArgb) {
        int steps = Math.max(1, (x2 - x1) / 8);
        for (int i = 0; i < steps; i++) {
            float t = steps == 1 ? 0 : i / (float) (steps - 1);
            int color = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                int from = fromArgb >>> shift & 0xFF, to = toArgb >>> shift & 0xFF;
                color |= Math.round(from + (to - from) * t) << shift;
            }
            ctx.method_25294(x1 + (x2 - x1) * i / steps, y1, x1 + (x2 - x1) * (i + 1) / steps, y2, color);
        }
    }

    public static void blendOn() {
        RenderSystem.enableBlend();
    }

    public static void blendOff() {
        RenderSystem.disableBlend();
    }
}
