/*
 * Checks the mod's pause menu over a world. The buttons form one column of equal width under a
 * spaced-out header, and class_433's stats and game-menu buttons are gone. Extra buttons shrink
 * the column. Disconnect fades to black before the world is cleared and the title opens. A
 * recording section appears only while ReplayModRecording.instance is set, and it drives its
 * controls.
 */
package ignis.votivemenu;

import static org.junit.jupiter.api.Assertions.*;

import com.replaymod.recording.ReplayModRecording;
import com.replaymod.recording.gui.GuiRecordingControls;
import com.replaymod.recording.handler.ConnectionEventHandler;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_442;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class PauseMenuTest {

    private static Game paused() throws Exception {
        Game game = new Game();
        game.client.field_1687 = new class_638();
        game.client.method_1507(new class_433(true));
        return game;
    }

    @Test
    void columnOfEqualButtonsUnderTheHeader() throws Exception {
        Game game = paused();
        List<String> lines = game.frame(0, 0);
        // Rows step 32 px, 26 px of button plus a 6 px gap: 108 + 32 = 140.
        assertEquals("220,108 200x26", game.bounds("menu.returnToGame"));
        assertEquals("220,140 200x26", game.bounds("menu.options"));
        assertNull(game.widget("gui.stats"));
        assertNull(game.widget("menu.game"));
        assertTrue(lines.contains("text \"П А У З А\" 293,78 #FFE8823C votivemenu:colus"));
        assertTrue(lines.contains("fill 312,0 320,480 #B80A0705"));
    }

    @Test
    void longColumnIsCompressed() throws Exception {
        Game game = paused();
        // Seven more buttons bring each row to 24 px and the step to 28: 108 + 28 = 136.
        for (int i = 0; i < 7; i++) game.add(class_4185.method_46430(class_2561.method_43470("Мод " + i), b -> { }).method_46431());
        game.frame(0, 0);
        assertEquals("220,108 200x24", game.bounds("menu.returnToGame"));
        assertEquals("220,136 200x24", game.bounds("menu.options"));
    }

    @Test
    void exitFadesToBlackThenLeavesForTheTitle() throws Exception {
        Game game = paused();
        game.frame(0, 0);
        game.click("menu.disconnect");
        // The pressed button turns inactive at once, while the world stays until the fade ends.
        assertFalse(game.widget("menu.disconnect").field_22763);
        int swaps = game.client.method_22683().swaps;
        assertTrue(Game.fading(game.frame(0, 0)));
        assertNotNull(game.client.field_1687);
        Thread.sleep(450);
        // The frame whose fade runs the press ends on another screen, so it is not shown.
        game.frame(0, 0);
        // Two frames ran since the count was taken, so a single swap means the frame that ran the
        // press skipped its buffer swap.
        assertEquals(swaps + 1, game.client.method_22683().swaps);
        assertNull(game.client.field_1687);
        assertEquals(class_442.class, game.screen().getClass());
        assertFalse(ExitFade.isArmed());
        // The title screen then begins with a fade of its own.
        assertTrue(Game.fading(game.frame(0, 0)));
    }

    @Test
    void recordingButtonsFollowReplayMod() throws Exception {
        GuiRecordingControls controls = new GuiRecordingControls();
        ReplayModRecording.instance = new ReplayModRecording(new ConnectionEventHandler(controls));
        try {
            Game game = paused();
            assertTrue(Game.drew(game.frame(0, 0), "text \"З А П И С Ь\""));
            game.click("Пауза записи");
            assertTrue(controls.isPaused());
            assertNotNull(game.widget("Продолжить запись"));
            game.click("Остановить запись");
            assertNotNull(game.widget("Начать запись"));
        } finally {
            // Cleared in finally so that later tests, and the check below, see no recording.
            ReplayModRecording.instance = null;
        }
        Game game = paused();
        assertFalse(Game.drew(game.frame(0, 0), "text \"З А П И С Ь\""));
    }
}
