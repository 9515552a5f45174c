// Stand-in for Minecraft's MinecraftClient: screens, one frame at a time, and what the mod reads.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_309 field_1774 = new class_309();
    private final class_1041 window = new class_1041();
    private final class_1060 textures = new class_1060();
    private final class_320 session = new class_320();
    /** The saves folder's worlds. */
    public final List<class_34> levels = new ArrayList<>();
    public int framerateLimit = 120, mouseX, mouseY;
    public boolean singleplayer, running = true;
    /** What the last render drew. */
    public class_332 frame;

    public class_310() throws ReflectiveOperationException {
        instance = this;
        net.fabricmc.loader.Agent.runClientEntrypoints();
    }

    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
    public class_1060 method_1531() { return textures; }
    public class_320 method_1548() { return session; }
    public int method_16009() { return framerateLimit; }
    /**
     * Fixed title, unlike Minecraft, which builds it from the version and the joined world or
     * server.
     */
    public String method_24287() { return "Minecraft 1.21.1"; }
    public void method_1592() { running = false; }

    public class_5195 method_1544() {
        return field_1687 == null ? class_5195.MENU : class_5195.GAME;
    }

    public void method_1507(class_437 screen) {
        // The old screen's removed hook is not called, unlike Minecraft.
        if (screen == null && field_1687 == null) screen = new class_442();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    public void method_1523(boolean tick) {
        frame = new class_332();
        if (field_1755 != null) field_1755.method_25394(frame, mouseX, mouseY, 0);
        window.method_15998();
    }
}
