// Stand-in for Minecraft's TitleScreen, with the widgets vanilla's init adds.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43471("narrator.screen.title"));
    }

    private void button(String key, int x, int y, int width, class_4185.class_4241 onPress) {
        method_37063(class_4185.method_46430(class_2561.method_43471(key), onPress).method_46434(x, y, width, 20).method_46431());
    }

    @Override
    protected void method_25426() {
        int x = field_22789 / 2 - 100, y = field_22790 / 4 + 48;
        button("menu.singleplayer", x, y, 200, b -> field_22787.method_1507(new class_526(this)));
        button("menu.multiplayer", x, y + 24, 200, b -> field_22787.method_1507(new class_500(this)));
        // The online and language buttons do nothing here; Minecraft opens their screens.
        button("menu.online", x, y + 48, 200, b -> { });
        button("narrator.button.language", x - 24, y + 84, 20, b -> { });
        button("menu.options", x, y + 84, 98, b -> field_22787.method_1507(new class_429(this)));
        button("menu.quit", x + 102, y + 84, 98, b -> field_22787.method_1592());
        class_2561 copyright = class_2561.method_43470("Copyright Mojang AB. Do not distribute!");
        int width = field_22793.method_27525(copyright);
        method_37063(new class_7077(field_22789 - width - 2, field_22790 - 10, width, 10, copyright, b -> { }, field_22793));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // No logo, splash text or panorama is drawn, unlike Minecraft's title screen.
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
