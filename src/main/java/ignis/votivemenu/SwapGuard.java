package ignis.votivemenu;

import net.minecraft.class_310;
import net.minecraft.class_437;

/** Keeps a frame that switched screens half way from being shown. */
public final class SwapGuard {

    private static class_437 frameScreen;

    private SwapGuard() {
    }

    public static void noteFrameStart() {
        frameScreen = class_310.method_1551().field_1755;
    }

    public static boolean allowSwap() {
        return class_310.method_1551().field_1755 == frameScreen;
    }
}
