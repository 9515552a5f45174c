/*
 * Lays out and draws the disconnect screen, and records where each link in the reason was drawn so
 * a click can be mapped back to its URL. Both layoutButtons and render wrap the reason through
 * lines with the same width and scale, so the buttons sit just under the last line that render
 * draws. render empties and refills LINKS on every frame, and linkAt searches whatever the last
 * render left there, so it finds nothing before the first frame.
 */
package ignis.votivemenu;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_332;
import net.minecraft.class_4185;

/** The disconnect screen: title, the reason wrapped and centred with its links, and two buttons. */
public final class DisconnectRenderer {

    /**
     * The match runs from the scheme to the next whitespace, so punctuation stuck to the end of a
     * link becomes part of it.
     */
    private static final Pattern URL = Pattern.compile("https?://\\S+");
    private static final class_2583 TEXT = class_2583.field_24360;

    private record Link(float x1, float y1, float x2, float y2, String url) {
    }

    /** The links drawn in the last frame, where they were. */
    private static final List<Link> LINKS = new ArrayList<>();

    private DisconnectRenderer() {
    }

    /** The reason starts under the title, a line every 12 scaled px. */
    private static float reasonTop(int h, float k) {
        // At h = 480, k = 1: 144 + 32 = 176, the y at which the first reason line is drawn.
        return h * 0.3f + Math.round(32 * k);
    }

    /** The reason in lines of at most 80% of the screen's width, broken between words and at newlines. */
    private static List<String> lines(int w, class_2561 reason, float k) {
        // Greedy wrap: a word joins the line unless the joined text would pass 80% of the width.
        List<String> lines = new ArrayList<>();
        for (String paragraph : reason.getString().split("\n")) {
            String line = "";
            for (String word : paragraph.split(" ")) {
                String longer = line.isEmpty() ? word : line + " " + word;
                // A line only breaks when it already holds a word, so a single word wider than the
                // limit still gets a line of its own instead of an empty line before it.
                if (!line.isEmpty() && WorldsUi.styledWidth(TEXT, longer, k) > w * 0.8f) {
                    lines.add(line);
                    longer = word;
                }
                line = longer;
            }
            // Each paragraph ends with its own line, so an empty paragraph between two newlines
            // becomes an empty line.
            lines.add(line);
        }
        return lines;
    }

    public static void layoutButtons(int w, int h, class_2561 title, class_2561 reason, class_4185 copy, class_4185 toMenu) {
        float k = VotiveUi.uiScale(h);
        int bw = Math.round(148 * k), gap = Math.round(8 * k);
        // One line at h = 480, k = 1 puts the buttons at 176 + 12 + 16 = 204.
        int y = Math.round(reasonTop(h, k) + lines(w, reason, k).size() * Math.round(12 * k) + 16 * k);
        for (class_4185 button : List.of(copy, toMenu)) {
            // Using gap - gap / 2 on the right keeps the space exactly gap wide even when gap is
            // odd: with gap 9, copy ends at w/2 - 4 and the other button starts at w/2 + 5.
            button.method_46421(button == copy ? w / 2 - gap / 2 - bw : w / 2 + gap - gap / 2);
            button.method_46419(y);
            button.method_25358(bw);
            button.method_53533(Math.round(20 * k));
        }
    }

    public static void render(class_332 ctx, int w, int h, class_2561 title, class_2561 reason) {
        ctx.method_25294(0, 0, w, h, 0xFF0A0705);
        float k = VotiveUi.uiScale(h);
        String head = title.getString();
        WorldsUi.drawStyled(ctx, VotiveUi.SERIF, head, (w - WorldsUi.styledWidth(VotiveUi.SERIF, head, 1.5f * k)) / 2, h * 0.3f, 1.5f * k, 0xFFE8E2D8);
        // Emptied first so only links drawn in this frame can be hit.
        LINKS.clear();
        float y = reasonTop(h, k);
        for (String line : lines(w, reason, k)) {
            float x = (w - WorldsUi.styledWidth(TEXT, line, k)) / 2;
            Matcher url = URL.matcher(line);
            int from = 0;
            while (url.find()) {
                x = segment(ctx, line.substring(from, url.start()), x, y, k, 0xFFCFC5B8);
                // Taken before the link is drawn, so the rectangle spans the link text alone.
                float start = x;
                x = segment(ctx, url.group(), x, y, k, 0xFF7FB2FF);
                LINKS.add(new Link(start, y, x, y + Math.round(12 * k), url.group()));
                from = url.end();
            }
            // The text after the last link, or the whole line when it has no link.
            segment(ctx, line.substring(from), x, y, k, 0xFFCFC5B8);
            y += Math.round(12 * k);
        }
    }

    /** Draws a part of a line and returns where the next part starts. */
    private static float segment(class_332 ctx, String text, float x, float y, float k, int color) {
        // Empty parts are not drawn, but they are still measured, so x advances the same way
        // either way.
        if (!text.isEmpty()) WorldsUi.drawStyled(ctx, TEXT, text, x, y, k, color);
        return x + WorldsUi.styledWidth(TEXT, text, k);
    }

    public static String linkAt(double mouseX, double mouseY) {
        for (Link link : LINKS) {
            // Half-open bounds; when rectangles overlap, the link added first wins.
            if (mouseX >= link.x1() && mouseX < link.x2() && mouseY >= link.y1() && mouseY < link.y2()) return link.url();
        }
        return null;
    }
}
