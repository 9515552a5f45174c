// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> field_33816 = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        field_33816.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        children.add(child);
        field_33816.add(child);
        return child;
    }

    public List<class_364> method_25396() {
        return children;
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // A flat dark fill is drawn; Minecraft's Screen draws the panorama or blurs the world
        // behind.
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_4068 drawable : field_33816) drawable.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Focus and dragging are not updated here, unlike Minecraft's Screen, which focuses the
        // child that took the click.
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    /** Esc closes the screen when it allows it. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 256 || !method_25422()) return false;
        method_25419();
        return true;
    }

    public boolean method_25422() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
