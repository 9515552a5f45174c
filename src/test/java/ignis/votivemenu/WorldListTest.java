/*
 * Fills class_310's saves list, opens class_526 and checks the world rows. It covers the name,
 * date and version text, the fallbacks for a blank name and a missing class_1940, rows that span
 * the list with the scrollbar inside them, and long names cut with an ellipsis.
 */
package ignis.votivemenu;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Instant;
import java.util.List;

import ignis.votivemenu.mixin.SelectWorldScreenAccessor;

import net.minecraft.class_1940;
import net.minecraft.class_34;
import net.minecraft.class_526;
import net.minecraft.class_528;

import org.junit.jupiter.api.Test;

class WorldListTest {

    private static final long PLAYED = 1_700_000_000_000L;

    private static Game worlds(int height, class_34... levels) throws Exception {
        Game game = new Game();
        game.client.levels.addAll(List.of(levels));
        game.client.method_22683().height = height;
        // The height applies only while the screen is initialised, so the list is laid out for it
        // but drawn in a 480 px window.
        game.client.method_1507(new class_526(game.screen()));
        game.client.method_22683().height = 480;
        return game;
    }

    @Test
    void rowsShowNameDateAndVersion() throws Exception {
        // The blank world has a one-space name and no play time, and the lost world has no
        // class_1940, so only the first row carries a date.
        Game game = worlds(480, new class_34(new class_1940(), "fort", "Крепость", "1.21.1", PLAYED),
                new class_34(new class_1940(), "blank", " ", "1.20.4", -1), new class_34(null, "lost", "Потерян", "1.21.1", PLAYED));
        List<String> lines = game.frame(0, 0);
        String date = WorldsUi.DATE.format(Instant.ofEpochMilli(PLAYED));
        // 1.21.1, the version class_155 reports, shares the date line in #99CFC5B8, while the
        // blank world's 1.20.4 gets its own line in #FFE8823C.
        for (String line : List.of("text \"ИЗМЕНЕН " + date + " · \" 45,71 #99CFC5B8", "text \"1.21.1\" 199,71 #99CFC5B8",
                "text \"Мир 2\" 45,92", "text \"1.20.4\" 45,107 #FFE8823C", "text \"SELECTWORLD.RECOVERABLE\" 45,143 #FFE8823C")) {
            assertTrue(Game.drew(lines, line), line);
        }
        assertEquals(1, lines.stream().filter(l -> l.startsWith("text \"ИЗМЕНЕН")).count());
        assertEquals(2, lines.stream().filter(l -> l.endsWith("#14E8E2D8")).count());
    }

    @Test
    void rowsSpanTheListWithTheScrollbarAtItsEdge() throws Exception {
        class_34 level = new class_34(new class_1940(), "fort", "Крепость", "1.21.1", PLAYED);
        Game game = worlds(200, level, level, level);
        class_528 list = ((SelectWorldScreenAccessor) game.screen()).votivemenu$getLevelList();
        // The click at y 60 falls in the first row, which becomes selected.
        game.screen().method_25402(100, 60, 0);
        List<String> lines = game.frame(0, 0);
        assertSame(list.method_25396().get(0), list.method_25399());
        // The hover texture runs from x 2 to 638 of the 640 px window, and the scrollbar fills 632
        // to 638, inside the row.
        assertTrue(lines.contains("texture votivemenu:textures/gui/button_hover.png 2,51 638,85 blend"));
        assertTrue(lines.contains("fill 632,48 638,136 #FF808080"));
        assertFalse(Game.drew(lines, "fill 0,48 640,136"));
        assertFalse(Game.drew(lines, "fill 0,46 640,48"));
    }

    @Test
    void longNamesAreCutToFit() throws Exception {
        Game game = worlds(480, new class_34(new class_1940(), "long", "Очень длинное имя мира ".repeat(8), "1.21.1", PLAYED));
        String name = game.frame(0, 0).stream().filter(l -> l.startsWith("text \"Очень")).findFirst().orElseThrow();
        String text = name.substring(6, name.indexOf('"', 6));
        // 584 px are left beside the icon, 7.8 px a character at the name's scale.
        assertEquals(74, text.length());
        assertTrue(text.endsWith("…"));
    }
}
