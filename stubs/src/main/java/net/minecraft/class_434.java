// Stand-in for Minecraft's DownloadingTerrainScreen.
package net.minecraft;

public class class_434 extends class_437 {
    public class_434() {
        super(class_2561.method_43471("narrator.ready_to_play"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws no loading text, unlike Minecraft's.
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
