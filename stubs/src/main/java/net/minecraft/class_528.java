// Stand-in for Minecraft's WorldListWidget: a row for each world of the saves folder.
package net.minecraft;

public class class_528 extends class_4280<class_528.class_7414> {
    public abstract static class class_7414 extends class_4280.class_4281<class_7414> {
    }

    public static final class class_4272 extends class_7414 {
        private final class_526 field_19137;
        final class_34 field_19138;
        private final class_8573 field_19141;

        class_4272(class_526 screen, class_34 level) {
            field_19137 = screen;
            field_19138 = level;
            field_19141 = new class_8573(class_2960.method_60655("minecraft", "worlds/" + level.name() + "/icon"));
        }

        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight,
                                 int mouseX, int mouseY, boolean hovered, float tickDelta) {
            context.method_25290(field_19141.method_52201(), x, y, 0, 0, 32, 32, 32, 32);
            // Only the display name is drawn; Minecraft adds the folder, date and details lines
            // below it.
            context.method_51439(field_19137.field_22793, class_2561.method_43470(field_19138.method_252()), x + 35, y + 1, 0xFFFFFFFF, false);
        }
    }

    public class_528(class_526 parent, class_310 client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
        for (class_34 level : client.levels) method_25321(new class_4272(parent, level));
    }

    @Override
    public int method_25322() {
        return 270;
    }
}
