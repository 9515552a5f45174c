package ignis.votivemenu;

import net.fabricmc.api.ClientModInitializer;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5195;
import net.minecraft.class_6880;

public class VotiveMenu implements ClientModInitializer {

    /** The mod's menu music; null when the mod ships no track, so vanilla's plays. */
    public static class_5195 MENU_MUSIC;

    @Override
    public void onInitializeClient() {
        VotiveConfig.load();
        MENU_MUSIC = VotiveMenu.class.getResource("/assets/votivemenu/sounds/menu.ogg") == null ? null
                : new class_5195(class_6880.method_40223(class_3414.method_47908(class_2960.method_60655("votivemenu", "menu"))),
                        20, 600, true);
    }
}
