/*
 * Draws one frame of the loading screen from whichever advice AdviceManager is holding, so the
 * same art and line stay up across frames until it is released. The art is stretched over the
 * whole screen, or a dark fill is drawn when the texture cannot be loaded. The label and advice
 * are centred from 78% of the height down.
 */
package ignis.votivemenu;

import net.minecraft.class_2561;
import net.minecraft.class_332;

/** The mod's loading screen: the advice art, the label, the advice line and a progress bar. */
public final class VotiveLoadingRenderer {

    private VotiveLoadingRenderer() {
    }

    public static void render(class_332 ctx, int w, int h, class_2561 label) {
        // -1 tells the other overload to skip the bar.
        render(ctx, w, h, label, -1);
    }

    /** A progress from 0 to 1 fills the bar; a negative one draws no bar. */
    public static void render(class_332 ctx, int w, int h, class_2561 label, float progress) {
        AdviceManager.Advice advice = AdviceManager.current();
        // Passing w, h as both the region and the texture size stretches the whole image to the
        // screen, whatever its aspect ratio.
        if (TextureLoader.ensure(advice.art()) == null) renderTransition(ctx, w, h);
        else ctx.method_25290(advice.art(), 0, 0, 0, 0, w, h, w, h);
        float k = VotiveUi.uiScale(h);
        float y = h * 0.78f;
        String text = label.getString();
        WorldsUi.drawStyled(ctx, VotiveUi.COLUS, text, (w - WorldsUi.styledWidth(VotiveUi.COLUS, text, k)) / 2, y, k, 0xFFE8823C);
        WorldsUi.drawStyled(ctx, VotiveUi.SERIF, advice.text(), (w - WorldsUi.styledWidth(VotiveUi.SERIF, advice.text(), k)) / 2,
                y + Math.round(16 * k), k, 0xFFE8E2D8);
        if (progress < 0) return;
        // At 640×480, k = 1: bar 256 px wide from x 192, y = round(374.4 + 36) = 410, 3 px tall;
        // the minimum of 2 keeps it visible on small screens.
        int barW = Math.round(w * 0.4f), barX = (w - barW) / 2, barY = Math.round(y + 36 * k), barH = Math.max(2, Math.round(3 * k));
        ctx.method_25294(barX, barY, barX + barW, barY + barH, 0x40FFFFFF);
        // The filled part is drawn over the dim track and is barW × progress wide.
        ctx.method_25294(barX, barY, barX + Math.round(barW * progress), barY + barH, 0xFFE8823C);
    }

    public static void renderTransition(class_332 ctx, int w, int h) {
        ctx.method_25294(0, 0, w, h, 0xFF0A0705);
    }
}
