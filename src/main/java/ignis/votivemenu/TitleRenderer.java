package ignis.votivemenu;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_332;

/** The title screen's backdrop and its fade-in from black. */
public final class TitleRenderer {

    private static final class_2960 ART = class_2960.method_60655("votivemenu", "textures/gui/title.png");
    private static final long FADE_MS = 600;
    /** -1 while no fade-in runs. */
    private static long fadeStart = -1;

    private TitleRenderer() {
    }

    /** The art covers the screen with 4% to spare, which the mouse shifts it across. */
    public static void render(class_332 ctx, int w, int h, int mouseX, int mouseY) {
        int[] size = TextureLoader.ensure(ART);
        if (size == null) {
            ctx.method_25294(0, 0, w, h, 0xFF0A0705);
            return;
        }
        float cover = Math.max(w * 1.04f / size[0], h * 1.04f / size[1]);
        int dw = Math.round(size[0] * cover), dh = Math.round(size[1] * cover);
        // Centred with the mouse at the middle; at an edge the art moves a quarter of the spare
        // width the other way, so it never uncovers the screen.
        int x = Math.round((w - dw) / 2f * (1 + (mouseX / (float) w - 0.5f)));
        int y = Math.round((h - dh) / 2f * (1 + (mouseY / (float) h - 0.5f)));
        ctx.method_25290(ART, x, y, 0, 0, dw, dh, dw, dh);
    }

    public static void beginFadeIn() {
        fadeStart = class_156.method_658();
    }

    public static void renderFadeIn(class_332 ctx, int w, int h) {
        if (fadeStart < 0) return;
        float t = (class_156.method_658() - fadeStart) / (float) FADE_MS;
        if (t >= 1) {
            fadeStart = -1;
            return;
        }
        ctx.method_25294(0, 0, w, h, Math.round(255 * (1 - t)) << 24);
    }
}
