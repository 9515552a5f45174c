/*
 * Checks the mod's title screen. The join button takes the place of singleplayer, and the window
 * title changes. Buttons sit in one row centred on join and wrap upward on a narrow window. Join
 * connects to the configured server. A dropdown lists the test server only for usernames named in
 * config/votivemenu.properties, and the fade-in leaves no black fill.
 */
package ignis.votivemenu;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_412;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_526;

import org.junit.jupiter.api.Test;

class TitleScreenTest {

    /** Another mod's replay button, recognised by its class name. */
    static class ReplaymodButton extends class_4185 {
        boolean pressed;

        ReplaymodButton() {
            // The press action records itself on the button, so the test can tell that Повторы
            // passed its click on.
            super(0, 0, 20, 20, class_2561.method_43470("R"), b -> ((ReplaymodButton) b).pressed = true);
        }
    }

    @Test
    void modIsWovenIntoTheTitleScreen() throws Exception {
        Game game = new Game();
        game.frame(0, 0);
        assertNotNull(game.widget("Войти в мир"));
        assertNull(game.widget("menu.singleplayer"));
        assertEquals("Votive Role Play", game.client.method_24287());
    }

    @Test
    void layoutIsOneRowAroundTheJoinButton() throws Exception {
        Game game = new Game();
        ReplaymodButton replay = new ReplaymodButton();
        game.add(replay);
        game.frame(0, 0);
        // Join is centred, 259 + 122 / 2 = 320, and the side buttons sit 5 px away: 259 + 122 + 5
        // = 386 and 156 + 98 + 5 = 259. All three share the centre line y 429.
        assertEquals("259,412 122x34", game.bounds("Войти в мир"));
        assertEquals("386,416 110x26", game.bounds("Настройки"));
        assertEquals("156,416 98x26", game.bounds("Повторы"));
        assertFalse(replay.field_22764);
        game.click("Повторы");
        assertTrue(replay.pressed);
    }

    @Test
    void narrowScreenWrapsRowsUpward() throws Exception {
        Game game = new Game();
        game.client.method_22683().width = 300;
        game.client.method_1507(null);
        game.frame(0, 0);
        // The layout is fixed when the screen opens, so restoring 640 here leaves it as laid out
        // for a width of 300.
        game.client.method_22683().width = 640;
        assertEquals("31,412 122x34", game.bounds("Войти в мир"));
        assertEquals("158,416 110x26", game.bounds("Настройки"));
        // Join and Настройки span 31 to 268 around x 150, and Выход wraps 30 px up and is centred
        // there too: 107 + 86 / 2 = 150.
        assertEquals("107,382 86x26", game.bounds("Выход"));
    }

    @Test
    void joinConnectsToTheConfiguredServer() throws Exception {
        Game game = new Game();
        game.frame(0, 0);
        game.click("Войти в мир");
        assertEquals("localhost:25565", ((class_412) game.screen()).info.address);
    }

    @Test
    void dropdownOffersTheTestServerToAdminsOnly() throws Exception {
        Game player = new Game();
        List<String> lines = player.frame(320, 430);
        assertFalse(Game.drew(lines, "text \"ТЕСТОВЫЙ СЕРВЕР\""));
        class_437 title = player.screen();
        // A click at y 400, above the join button, opens class_526 with the title screen as its
        // parent.
        player.screen().method_25402(320, 400, 0);
        assertSame(title, ((class_526) player.screen()).parent);

        Path config = Path.of("config", "votivemenu.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "admins=Smith, Tester\ntestServerAddress=localhost:25570\n");
        try {
            Game admin = new Game();
            admin.client.method_1548().username = "Tester";
            // Reopening the screen after the username is set builds the title for the admin.
            admin.client.method_1507(null);
            lines = admin.frame(320, 430);
            assertTrue(Game.drew(lines, "text \"ТЕСТОВЫЙ СЕРВЕР\" 275,375"));
            assertTrue(Game.drew(lines, "text \"ОДИНОЧНАЯ ИГРА\" 278,397"));
            admin.screen().method_25402(320, 380, 0);
            assertEquals("localhost:25570", ((class_412) admin.screen()).info.address);
        } finally {
            // Deleted in finally so no later test reads this config.
            Files.delete(config);
        }
    }

    @Test
    void fadeInFallsToNothing() throws Exception {
        Game game = new Game();
        TitleRenderer.beginFadeIn();
        assertTrue(Game.fading(game.frame(0, 0)));
        Thread.sleep(650);
        assertFalse(Game.drew(game.frame(0, 0), "fill 0,0 640,480 #"));
    }
}
