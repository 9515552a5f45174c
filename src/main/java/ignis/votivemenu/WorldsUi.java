package ignis.votivemenu;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

/** Drawing helpers of the world list, also used for the mod's other scaled, styled text. */
public final class WorldsUi {

    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(ZoneId.systemDefault());

    private WorldsUi() {
    }

    /** A light plate whose opacity grows with alpha. */
    public static void drawPlate(class_332 ctx, int x, int y, int w, int h, float alpha) {
        ctx.method_25294(x, y, x + w, y + h, Math.round(alpha * 0x40) << 24 | 0xE8E2D8);
    }

    /** The icon in a thin frame, amber when its row is selected. */
    public static void drawWorldIcon(class_332 ctx, class_2960 iconId, int x, int y, int size, float scale, boolean selected) {
        int t = Math.max(1, Math.round(scale));
        ctx.method_25294(x - t, y - t, x + size + t, y + size + t, selected ? 0xFFE8823C : 0x40E8E2D8);
        ctx.method_25290(iconId, x, y, 0, 0, size, size, size, size);
    }

    public static void drawStyled(class_332 ctx, class_2583 style, String text, float x, float y, float scale, int color) {
        float s = VotiveUi.textScale(scale);
        ctx.method_51448().method_22903();
        ctx.method_51448().method_46416(x, y, 0);
        ctx.method_51448().method_22905(s, s, 1);
        ctx.method_51439(class_310.method_1551().field_1772, class_2561.method_43470(text).method_10862(style), 0, 0, color, false);
        ctx.method_51448().method_22909();
    }

    public static float styledWidth(class_2583 style, String text, float scale) {
        return class_310.method_1551().field_1772.method_27525(class_2561.method_43470(text).method_10862(style)) * VotiveUi.textScale(scale);
    }

    /** Cuts the text with an ellipsis so that it fits maxW. */
    public static String trim(class_2583 style, String text, float scale, float maxW) {
        if (styledWidth(style, text, scale) <= maxW) return text;
        String cut = text;
        while (!cut.isEmpty() && styledWidth(style, cut + "…", scale) > maxW) cut = cut.substring(0, cut.length() - 1);
        return cut.stripTrailing() + "…";
    }
}
