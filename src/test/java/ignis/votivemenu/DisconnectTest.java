/*
 * Opens a class_419 whose reason ends in a URL, draws one frame, and checks copying, the menu
 * button, and the confirmation required before a link opens.
 */
package ignis.votivemenu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_407;
import net.minecraft.class_419;
import net.minecraft.class_442;
import net.minecraft.class_9812;

import org.junit.jupiter.api.Test;

class DisconnectTest {

    private static final String URL = "https://example.org/status";

    /**
     * The frame renders the screen, which lays out the buttons and fills LINKS for clicks.
     */
    private static Game disconnected() throws Exception {
        Game game = new Game();
        game.client.method_1507(new class_419(game.screen(), class_2561.method_43470("Соединение потеряно"),
                new class_9812(class_2561.method_43470("Сервер перезапускается, подробности: " + URL))));
        game.frame(0, 0);
        return game;
    }

    @Test
    void copyPutsTitleAndReasonOnTheClipboard() throws Exception {
        Game game = disconnected();
        // The screen shows no gui.toMenu button.
        assertNull(game.widget("gui.toMenu"));
        game.click("Скопировать причину");
        // The clipboard holds the title and the reason joined by a newline.
        assertEquals("Соединение потеряно\nСервер перезапускается, подробности: " + URL, game.client.field_1774.method_1460());
        assertNotNull(game.widget("Скопировано"));
    }

    @Test
    void menuButtonReturnsToTheFadingTitle() throws Exception {
        Game game = disconnected();
        // Both buttons share one row.
        assertEquals(game.widget("Скопировать причину").method_46427(), game.widget("В главное меню").method_46427());
        game.click("В главное меню");
        assertEquals(class_442.class, game.screen().getClass());
        assertTrue(Game.fading(game.frame(0, 0)));
    }

    @Test
    void linkOpensOnlyWhenConfirmed() throws Exception {
        Game game = disconnected();
        class_419 screen = (class_419) game.screen();
        // The link follows 37 characters of a centred 63-character line.
        assertTrue(game.client.frame.lines.contains("text \"" + URL + "\" 353,176 #FF7FB2FF"));
        // Inside the link's rectangle, which starts at 353 and spans y 176 to 188 at scale 1.
        int x = 360, y = 180;
        List<String> opened = class_156.method_668().opened;
        int before = opened.size();

        // Button 1 does nothing; button 0 opens a class_407 holding the URL, and cancelling it
        // returns to the screen without opening anything.
        screen.method_25402(x, y, 1);
        assertSame(screen, game.screen());
        screen.method_25402(x, y, 0);
        assertEquals(URL, ((class_407) game.screen()).link);
        game.click("gui.cancel");
        assertSame(screen, game.screen());
        assertEquals(before, opened.size());

        // The disconnect screen is drawn again after the confirmation closes, so LINKS is refilled
        // before the second click; this time confirming opens the URL and returns to the screen.
        game.frame(0, 0);
        screen.method_25402(x, y, 0);
        game.click("chat.link.open");
        assertSame(screen, game.screen());
        assertEquals(URL, opened.get(before));
    }
}
