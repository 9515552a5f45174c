// Stand-in for Minecraft's MusicSound, with the menu and in-game music types.
package net.minecraft;

public record class_5195(class_6880<class_3414> method_27279, int minDelay, int maxDelay, boolean replace) {
    public static final class_5195 MENU = new class_5195(class_3417.field_15129, 20, 600, true);
    public static final class_5195 GAME = new class_5195(class_3417.MUSIC_GAME, 12000, 24000, false);
}
