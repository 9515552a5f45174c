// Stand-in for Minecraft's MessageScreen: its message as a text widget.
package net.minecraft;

public class class_424 extends class_437 {
    public class_424(class_2561 title) {
        super(title);
    }

    @Override
    protected void method_25426() {
        method_37063(new class_7842(0, field_22790 / 2, field_22789, 9, field_22785, field_22793));
    }
}
