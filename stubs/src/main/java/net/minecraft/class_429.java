// Stand-in for Minecraft's OptionsScreen: returns to its parent on close.
package net.minecraft;

public class class_429 extends class_437 {
    public final class_437 field_2501;

    public class_429(class_437 parent) {
        super(class_2561.method_43471("options.title"));
        field_2501 = parent;
    }

    @Override
    protected void method_25426() {
        // Only the Done button exists; Minecraft's options screen has many more.
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), b -> method_25419())
                .method_46434(field_22789 / 2 - 100, field_22790 - 27, 200, 20).method_46431());
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(field_2501);
    }
}
