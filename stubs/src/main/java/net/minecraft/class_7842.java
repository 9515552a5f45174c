// Stand-in for Minecraft's TextWidget: its text alone.
package net.minecraft;

public class class_7842 extends class_339 {
    public class_7842(int x, int y, int width, int height, class_2561 message, class_327 renderer) {
        super(x, y, width, height, message);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (field_22764) context.method_51439(class_310.method_1551().field_1772, method_25369(), field_22760, field_22761, 0xFFFFFFFF, true);
    }
}
