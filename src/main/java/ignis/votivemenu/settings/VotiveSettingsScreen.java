package ignis.votivemenu.settings;

import net.minecraft.class_429;
import net.minecraft.class_437;

/** The options screen that the title and pause menus open; it returns to the screen that opened it. */
public class VotiveSettingsScreen extends class_429 {

    public VotiveSettingsScreen(class_437 parent) {
        super(parent);
    }
}
