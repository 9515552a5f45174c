/*
 * Runs the client stubs (class_310, Game) through screen switches and checks how the mod's hooks
 * react: which screen is left open, the loading-cycle and exit-fade state, the frame-rate limit,
 * and the choice of music. Loading state, fades and the music field are static and shared between
 * tests, so a test that changes them puts them back.
 */
package ignis.votivemenu;

import static org.junit.jupiter.api.Assertions.*;

import ignis.votivemenu.settings.VotiveSettingsScreen;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_424;
import net.minecraft.class_429;
import net.minecraft.class_433;
import net.minecraft.class_434;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_500;
import net.minecraft.class_5195;
import net.minecraft.class_526;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class ClientHooksTest {

    @Test
    void entrypointLoadsTheConfigAndTheMenuTrack() throws Exception {
        // Both are cleared first, so the assertions can only pass if constructing class_310 runs
        // the entrypoint again; the address expected is VotiveConfig's default.
        VotiveConfig.serverAddress = null;
        VotiveMenu.MENU_MUSIC = null;
        new class_310();
        assertEquals("localhost:25565", VotiveConfig.serverAddress);
        assertNotNull(VotiveMenu.MENU_MUSIC);
    }

    @Test
    void optionsFromTitleOrPauseOpenTheModSettings() throws Exception {
        // The settings button on the title opens the mod's screen, and done goes back to the same
        // title instance.
        Game game = new Game();
        class_437 title = game.screen();
        game.frame(0, 0);
        game.click("Настройки");
        assertEquals(VotiveSettingsScreen.class, game.screen().getClass());
        game.click("gui.done");
        assertSame(title, game.screen());
        // A plain class_429 opened after class_526 is left as it is, and so is an anonymous
        // subclass.
        game.client.method_1507(new class_526(title));
        game.client.method_1507(new class_429(title));
        assertEquals(class_429.class, game.screen().getClass());
        game.client.method_1507(title);
        class_429 subclass = new class_429(title) { };
        game.client.method_1507(subclass);
        assertSame(subclass, game.screen());
    }

    @Test
    void multiplayerScreenBecomesAFreshTitle() throws Exception {
        Game game = new Game();
        // Entering the multiplayer screen with a cycle and a fade armed must give a new title with
        // both cleared.
        LoadingState.openCycle();
        ExitFade.begin(() -> { });
        game.client.method_1507(new class_500(game.screen()));
        assertEquals(class_442.class, game.screen().getClass());
        assertFalse(LoadingState.cycleActive());
        assertFalse(ExitFade.isArmed());
    }

    @Test
    void onlyReturnsFromPlayArmTheTitle() throws Exception {
        Game game = new Game();
        LoadingState.openCycle();
        // A title reached after class_526 keeps the cycle; one reached after class_433(true) ends
        // it.
        game.client.method_1507(new class_526(game.screen()));
        game.client.method_1507(new class_442());
        assertTrue(LoadingState.cycleActive());
        game.client.method_1507(new class_433(true));
        game.client.method_1507(new class_442());
        assertFalse(LoadingState.cycleActive());
    }

    @Test
    void closingOutsideACyclePassesThrough() throws Exception {
        Game game = new Game();
        // With a world set and no cycle, closing the screen leaves no screen, and a class_424 does
        // not start a cycle.
        game.client.field_1687 = new class_638();
        game.client.method_1507(new class_434());
        game.client.method_1507(null);
        assertNull(game.screen());
        game.client.method_1507(new class_424(class_2561.method_43470("")));
        assertFalse(LoadingState.cycleActive());
    }

    @Test
    void framerateLimitNeverDropsToZero() throws Exception {
        Game game = new Game();
        // A limit of 0 is reported as 10, while other limits pass through unchanged.
        game.client.framerateLimit = 0;
        assertEquals(10, game.client.method_16009());
        game.client.framerateLimit = 30;
        assertEquals(30, game.client.method_16009());
    }

    @Test
    void menuMusicIsTheModsTrack() throws Exception {
        Game game = new Game();
        // With no world the mod's track plays and with a world GAME plays. The field is restored
        // afterwards because it is static.
        assertSame(VotiveMenu.MENU_MUSIC, game.client.method_1544());
        game.client.field_1687 = new class_638();
        assertSame(class_5195.GAME, game.client.method_1544());
        game.client.field_1687 = null;
        class_5195 track = VotiveMenu.MENU_MUSIC;
        VotiveMenu.MENU_MUSIC = null;
        assertSame(class_3417.field_15129, game.client.method_1544().method_27279());
        VotiveMenu.MENU_MUSIC = track;
    }
}
