package ignis.votivemenu;

import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4185;

/** Button helpers shared by the menus. */
public final class VotiveButtons {

    /** The current title screen's join button. */
    public static class_4185 heroButton;

    private VotiveButtons() {
    }

    public static int labelWidth(class_339 widget) {
        return class_310.method_1551().field_1772.method_27525(widget.method_25369());
    }
}
