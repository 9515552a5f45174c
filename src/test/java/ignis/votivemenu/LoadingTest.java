/*
 * Runs the mod's loading screens in order. Joining starts a loading cycle, and class_434 then
 * shows the loading text and the current advice with its art registered. The null screen that
 * follows becomes a HoldScreen, which keeps the advice until a frame after 550 ms clears the
 * screen and ends the cycle. A later class_434 draws one flat fill, and opening class_442 without
 * a world drops the advice art. World creation shows its percentage, and a message screen hides
 * its widget.
 */
package ignis.votivemenu;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_3928;
import net.minecraft.class_3953;
import net.minecraft.class_424;
import net.minecraft.class_434;
import net.minecraft.class_442;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class LoadingTest {

    @Test
    void joinLoadsHoldsAndHandsOverToTheGame() throws Exception {
        Game game = new Game();
        game.frame(0, 0);
        game.click("Войти в мир");
        assertTrue(LoadingState.cycleActive());

        game.client.field_1687 = new class_638();
        game.client.method_1507(new class_434());
        AdviceManager.Advice advice = AdviceManager.current();
        List<String> lines = game.frame(0, 0);
        assertTrue(Game.drew(lines, "text \"Загрузка мира...\""));
        assertTrue(Game.drew(lines, "text \"" + advice.text() + "\""));
        assertNotNull(game.client.method_1531().method_4619(advice.art()));

        // With a world set, class_310 itself would leave no screen here, so the HoldScreen comes
        // from the mod.
        game.client.method_1507(null);
        assertEquals(HoldScreen.class, game.screen().getClass());
        // 256 is GLFW's escape key, and the hold screen does not close on it.
        game.screen().method_25404(256, 0, 0);
        assertEquals(HoldScreen.class, game.screen().getClass());
        assertTrue(Game.drew(game.frame(0, 0), "text \"" + advice.text() + "\""));
        Thread.sleep(550);
        game.frame(0, 0);
        assertNull(game.screen());
        assertFalse(LoadingState.cycleActive());

        game.client.method_1507(new class_434());
        // Outside a cycle, the whole frame is this single full-screen fill.
        assertEquals(List.of("fill 0,0 640,480 #FF0A0705"), game.frame(0, 0));

        game.client.field_1687 = null;
        game.client.method_1507(new class_442());
        game.frame(0, 0);
        assertNull(game.client.method_1531().method_4619(advice.art()));
    }

    @Test
    void worldCreationShowsItsPercentage() throws Exception {
        Game game = new Game();
        class_3953 progress = new class_3953();
        progress.percentage = 45;
        game.client.method_1507(new class_3928(progress));
        List<String> lines = game.frame(0, 0);
        assertTrue(Game.drew(lines, "text \"Создание мира: 45%\""));
        assertTrue(lines.contains("fill 192,410 307,413 #FFE8823C"));
        // A null progress reads as 0%.
        game.client.method_1507(new class_3928(null));
        assertTrue(Game.drew(game.frame(0, 0), "text \"Создание мира: 0%\""));
    }

    @Test
    void messageScreenHidesItsWidgets() throws Exception {
        Game game = new Game();
        game.client.method_1507(new class_424(class_2561.method_43470("Сохранение")));
        game.frame(0, 0);
        assertNull(game.widget("Сохранение"));
    }
}
