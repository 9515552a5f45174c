package ignis.votivemenu;

import net.minecraft.class_156;

/**
 * One loading cycle runs from the start of a join until the hold after the world is entered ends.
 */
public final class LoadingState {

    private static boolean active;
    /** When the world was entered, -1 while still loading. */
    private static long enteredAt = -1;

    private LoadingState() {
    }

    /** A cycle already under way keeps going, with its advice. */
    public static void openCycle() {
        if (!active) enteredAt = -1;
        active = true;
    }

    public static boolean cycleActive() {
        return active;
    }

    public static void noteWorldEntered() {
        enteredAt = class_156.method_658();
    }

    /** How long the hold has lasted, 0 before the world is entered. */
    public static long heldFor() {
        return enteredAt < 0 ? 0 : class_156.method_658() - enteredAt;
    }

    public static void closeCycle() {
        active = false;
        enteredAt = -1;
    }
}
