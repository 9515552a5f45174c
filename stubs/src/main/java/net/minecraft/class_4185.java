// Stand-in for Minecraft's ButtonWidget, its builder and press action.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_4185 button;

        class_7840(class_4185 button) {
            this.button = button;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.method_46421(x);
            button.method_46419(y);
            button.method_25358(width);
            button.method_53533(height);
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }

    /**
     * This constructor takes no narration supplier; Minecraft's ButtonWidget constructor also
     * takes one.
     */
    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(0, 0, 150, 20, message, onPress));
    }

    public void method_25306() {
        onPress.onPress(this);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        method_25306();
    }
}
