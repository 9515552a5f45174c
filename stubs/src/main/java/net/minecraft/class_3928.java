// Stand-in for Minecraft's LevelLoadingScreen.
package net.minecraft;

public class class_3928 extends class_437 {
    private final class_3953 field_17406;

    public class_3928(class_3953 progress) {
        super(class_2561.method_43471("narrator.loading"));
        field_17406 = progress;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // No percentage or chunk map is drawn, unlike Minecraft's.
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
