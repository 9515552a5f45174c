// Stand-in for Minecraft's SelectWorldScreen.
package net.minecraft;

public class class_526 extends class_437 {
    public final class_437 parent;
    private class_528 field_3218;

    public class_526(class_437 parent) {
        super(class_2561.method_43471("selectWorld.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // No search box or buttons are added, unlike Minecraft's.
        field_3218 = method_37063(new class_528(this, field_22787, field_22789, field_22790 - 112, 48, 36));
    }
}
