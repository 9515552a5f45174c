// Stand-in for Minecraft's EntryListWidget: rows of entries, a selection and a scrollbar.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_350<E extends class_350.class_351<E>> extends class_339 {
    protected final class_310 field_22740;
    protected final int field_22741;
    private final List<E> entries = new ArrayList<>();
    private E selected, focused;

    public abstract static class class_351<E extends class_351<E>> implements class_364 {
        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight,
                                          int mouseX, int mouseY, boolean hovered, float tickDelta);
    }

    public class_350(class_310 client, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_2561.method_43470(""));
        field_22740 = client;
        field_22741 = itemHeight;
    }

    public List<E> method_25396() { return entries; }
    public E method_25334() { return selected; }
    public void method_25313(E entry) { selected = entry; }
    public E method_25336() { return focused; }
    public class_364 method_25399() { return method_25336(); }
    public int method_25322() { return 220; }
    public int method_25342() { return field_22760 + field_22758 / 2 - method_25322() / 2 + 2; }
    protected int method_25329() { return field_22760 + field_22758 / 2 + 124; }

    protected int method_25321(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    protected void method_57715(class_332 context) {
        context.method_25294(field_22760, field_22761, method_55442(), field_22761 + field_22759, 0x80000000);
    }

    protected void method_57713(class_332 context) {
        context.method_25294(field_22760, field_22761 - 2, method_55442(), field_22761, 0xFF000000);
    }

    protected void method_44398(class_332 context, int y, int entryWidth, int entryHeight, int borderColor, int fillColor) {
        // The fill colour is ignored here; Minecraft's list then fills the inside of this border
        // with it.
        context.method_25294(method_25342() - 2, y - 2, method_25342() + entryWidth - 2, y + entryHeight + 2, borderColor);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_57715(context);
        int left = method_25342(), width = method_25322();
        for (int i = 0; i < entries.size(); i++) {
            // Rows ignore any scroll amount here; Minecraft's list shifts each row top by how far
            // the list is scrolled.
            int top = field_22761 + 4 + i * field_22741;
            if (entries.get(i) == selected) method_44398(context, top, width, field_22741 - 4, 0xFFFFFFFF, 0xFF000000);
            boolean hovered = mouseX >= left && mouseX < left + width && mouseY >= top && mouseY < top + field_22741;
            entries.get(i).method_25343(context, i, top, left, width, field_22741 - 4, mouseX, mouseY, hovered, delta);
        }
        method_57713(context);
        // The scrollbar shows only when the rows overflow the list.
        if (entries.size() * field_22741 + 4 > field_22759)
            context.method_25294(method_25329(), field_22761, method_25329() + 6, field_22761 + field_22759, 0xFF808080);
    }

    /** A click on a row focuses and selects it. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!hit(mouseX, mouseY)) return false;
        int i = (int) Math.floor((mouseY - field_22761 - 4) / field_22741);
        // The click is not passed to the entry, unlike Minecraft's list, which lets the entry
        // handle it first.
        if (i >= 0 && i < entries.size()) method_25313(focused = entries.get(i));
        return true;
    }
}
