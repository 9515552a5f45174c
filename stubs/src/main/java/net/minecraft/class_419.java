// Stand-in for Minecraft's DisconnectedScreen, with its "back to menu" button.
package net.minecraft;

public class class_419 extends class_437 {
    private final class_437 parent;
    private final class_9812 field_52131;

    public class_419(class_437 parent, class_2561 title, class_9812 info) {
        super(title);
        this.parent = parent;
        field_52131 = info;
    }

    @Override
    protected void method_25426() {
        // The disconnect reason is never drawn, unlike Minecraft's screen.
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.toMenu"), b -> field_22787.method_1507(parent))
                .method_46434(field_22789 / 2 - 100, field_22790 / 2 + 40, 200, 20).method_46431());
    }
}
