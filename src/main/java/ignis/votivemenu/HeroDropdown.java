/*
 * A hover menu whose rows stack upward from the anchor button's top edge. renderAndUpdate has to
 * run each frame before mouseClicked, because it recomputes the bounds and the open flag that
 * mouseClicked relies on.
 */
package ignis.votivemenu;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;

/** The join button's dropdown: its items stand right above the button. */
public class HeroDropdown {

    public record Item(String label, Runnable action) {
    }

    private final List<Item> items;
    private boolean open;
    /** The list's bounds in the last frame. */
    private int x, y, w, itemH;

    public HeroDropdown(List<Item> items) {
        this.items = items;
    }

    /** Open while the mouse is over the anchor, or over the list once it is open. */
    public void renderAndUpdate(class_332 ctx, class_339 anchor, int mouseX, int mouseY, float delta, float scale) {
        // At scale 1 with three items, each row is 22 px and the list starts 66 px above the
        // anchor.
        itemH = Math.round(22 * scale);
        x = anchor.method_46426();
        w = anchor.method_25368();
        y = anchor.method_46427() - items.size() * itemH;
        boolean overAnchor = mouseX >= x && mouseX < x + w && mouseY >= anchor.method_46427() && mouseY < anchor.method_46427() + anchor.method_25364();
        // Once the mouse leaves the anchor, the list stays open only while the mouse is inside it;
        // the list's bottom edge meets the anchor's top, so moving upward never crosses a gap.
        open = overAnchor || open && inList(mouseX, mouseY);
        if (!open) return;
        ctx.method_25294(x, y, x + w, anchor.method_46427(), 0xE00A0705);
        for (int i = 0; i < items.size(); i++) {
            int top = y + i * itemH;
            String label = items.get(i).label();
            WorldsUi.drawStyled(ctx, VotiveUi.COLUS, label, x + (w - WorldsUi.styledWidth(VotiveUi.COLUS, label, scale)) / 2,
                    top + (itemH - class_310.method_1551().field_1772.field_2000 * scale) / 2, scale, 0xFFE8E2D8);
        }
    }

    private boolean inList(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + w && mouseY >= y && mouseY < y + items.size() * itemH;
    }

    public boolean mouseClicked(double mouseX, double mouseY) {
        if (!open || !inList(mouseX, mouseY)) return false;
        open = false;
        // inList limits mouseY to [y, y + size·itemH), so the row index is always 0 to size - 1.
        // The list closes before the action runs.
        items.get((int) ((mouseY - y) / itemH)).action().run();
        return true;
    }
}
