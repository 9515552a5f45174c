package ignis.votivemenu;

import net.minecraft.class_156;
import net.minecraft.class_332;

/** The pause menu's fade to black before an exit button's press runs. */
public final class ExitFade {

    private static final long FADE_MS = 400;
    private static Runnable press;
    private static long start;
    private static boolean pressed;

    private ExitFade() {
    }

    public static void begin(Runnable exitPress) {
        press = exitPress;
        start = class_156.method_658();
        pressed = false;
    }

    public static boolean isArmed() {
        return press != null;
    }

    public static void reset() {
        press = null;
    }

    /** Stays armed after the press, so the title it opens knows to fade in. */
    public static void render(class_332 ctx, int w, int h) {
        if (press == null) return;
        float t = Math.min(1, (class_156.method_658() - start) / (float) FADE_MS);
        ctx.method_25294(0, 0, w, h, Math.round(255 * t) << 24);
        if (t >= 1 && !pressed) {
            pressed = true;
            press.run();
        }
    }
}
