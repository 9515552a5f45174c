// Stand-in for Minecraft's GameMenuScreen (the pause menu), with the widgets vanilla's init adds.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433(boolean showMenu) {
        super(class_2561.method_43471("menu.game"));
    }

    /**
     * Each button takes its own full-width row; Minecraft's pause menu pairs most of them in two
     * columns.
     */
    private void button(String key, int row, class_4185.class_4241 onPress) {
        method_37063(class_4185.method_46430(class_2561.method_43471(key), onPress)
                .method_46434(field_22789 / 2 - 102, field_22790 / 4 + 8 + 24 * row, 204, 20).method_46431());
    }

    @Override
    protected void method_25426() {
        method_37063(new class_7842(field_22789 / 2 - 50, 40, 100, 9, field_22785, field_22793));
        button("menu.returnToGame", 0, b -> field_22787.method_1507(null));
        // These do nothing here; Minecraft opens the advancements, stats and reporting screens.
        button("gui.advancements", 1, b -> { });
        button("gui.stats", 2, b -> { });
        button("menu.options", 3, b -> field_22787.method_1507(new class_429(this)));
        button("menu.playerReporting", 4, b -> { });
        boolean singleplayer = field_22787.singleplayer;
        // Vanilla's exit: the world goes, a saving screen shows, then the title (or the server list).
        button(singleplayer ? "menu.returnToMenu" : "menu.disconnect", 5, b -> {
            b.field_22763 = false;
            field_22787.field_1687 = null;
            field_22787.method_1507(new class_424(class_2561.method_43471("menu.savingLevel")));
            field_22787.method_1507(singleplayer ? new class_442() : new class_500(new class_442()));
        });
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
