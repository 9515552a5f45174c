// Stand-in for Minecraft's ClickableWidget: a box with its label, clicked when visible, active and hit.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364 {
    protected int field_22760, field_22761, field_22758, field_22759;
    public boolean field_22763 = true, field_22764 = true;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x;
        field_22761 = y;
        field_22758 = width;
        field_22759 = height;
        this.message = message;
    }

    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public int method_46426() { return field_22760; }
    public int method_46427() { return field_22761; }
    public int method_25368() { return field_22758; }
    public int method_25364() { return field_22759; }
    public int method_55442() { return field_22760 + field_22758; }
    public void method_46421(int x) { field_22760 = x; }
    public void method_46419(int y) { field_22761 = y; }
    public void method_25358(int width) { field_22758 = width; }
    public void method_53533(int height) { field_22759 = height; }

    protected boolean hit(double x, double y) {
        return x >= field_22760 && y >= field_22761 && x < method_55442() && y < field_22761 + field_22759;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        // Minecraft's ClickableWidget leaves drawing to each subclass; here every widget draws as
        // a flat box with a left-aligned label.
        context.method_25294(field_22760, field_22761, method_55442(), field_22761 + field_22759, hit(mouseX, mouseY) ? 0xFF6F6F6F : 0xFF3F3F3F);
        context.method_51439(class_310.method_1551().field_1772, message, field_22760 + 4, field_22761 + (field_22759 - 8) / 2, field_22763 ? 0xFFFFFFFF : 0xFFA0A0A0, true);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!field_22764 || !field_22763 || button != 0 || !hit(mouseX, mouseY)) return false;
        // No click sound plays here, unlike Minecraft's ClickableWidget, which plays the button
        // sound before calling onClick.
        method_25348(mouseX, mouseY);
        return true;
    }

    public void method_25348(double mouseX, double mouseY) {
    }
}
