/*
 * Wraps one class_310 and plays it as a player would. The constructor calls ExitFade.reset and
 * LoadingState.closeCycle, opens the default screen and renders a first frame. frame then sets the
 * mouse, renders once and returns the drawn lines for fading and drew to inspect. The label
 * helpers act on whatever screen the last call left open.
 */
package ignis.votivemenu;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;

/** The stand-in client with the mod woven in, driven as a player would. */
final class Game {
    final class_310 client;

    Game() throws ReflectiveOperationException {
        client = new class_310();
        ExitFade.reset();
        LoadingState.closeCycle();
        // With no world set, class_310 turns a null screen into class_442.
        client.method_1507(null);
        // Loads the title art before any timed fade.
        frame(0, 0);
    }

    class_437 screen() {
        return client.field_1755;
    }

    List<String> frame(int mouseX, int mouseY) {
        client.mouseX = mouseX;
        client.mouseY = mouseY;
        client.method_1523(true);
        return client.frame.lines;
    }

    class_339 widget(String label) {
        // Widgets whose field_22764 is false are skipped and the first match wins, so null means
        // no visible widget has that label.
        for (class_364 child : screen().method_25396()) {
            if (child instanceof class_339 w && w.field_22764 && w.method_25369().getString().equals(label)) return w;
        }
        return null;
    }

    void add(class_339 widget) throws ReflectiveOperationException {
        var add = class_437.class.getDeclaredMethod("method_37063", class_364.class);
        add.setAccessible(true);
        add.invoke(screen(), widget);
    }

    String bounds(String label) {
        class_339 w = widget(label);
        return w.method_46426() + "," + w.method_46427() + " " + w.method_25368() + "x" + w.method_25364();
    }

    void click(String label) {
        class_339 w = widget(label);
        // Presses button 0 one pixel inside the top-left corner; a label with no visible widget
        // throws a NullPointerException just above.
        screen().method_25402(w.method_46426() + 1, w.method_46427() + 1, 0);
    }

    /** The frame ends in a black layer over the whole screen. */
    static boolean fading(List<String> lines) {
        // Only the alpha byte may vary, and the size is fixed at class_1041's default 640x480.
        return lines.get(lines.size() - 1).matches("fill 0,0 640,480 #[0-9A-F]{2}000000");
    }

    static boolean drew(List<String> lines, String start) {
        return lines.stream().anyMatch(line -> line.startsWith(start));
    }
}
