/*
 * Builds a glyph atlas from the mod's serif font and one from minecraft:default. It expects the
 * first to be a bilinear SmoothGlyphAtlasTexture and the second a plain, unfiltered class_380,
 * then checks that both mod fonts have a font JSON on the classpath.
 */
package ignis.votivemenu;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_2960;
import net.minecraft.class_377;
import net.minecraft.class_380;
import net.minecraft.class_383;

import org.junit.jupiter.api.Test;

class FontTest {

    @Test
    void modFontsGetSmoothAtlasesAndOthersVanillaOnes() {
        class_380 own = new class_377(VotiveUi.SERIF.font()).method_2012(new class_383(false)).atlas();
        assertInstanceOf(SmoothGlyphAtlasTexture.class, own);
        assertTrue(own.bilinear);
        class_380 vanilla = new class_377(class_2960.method_60655("minecraft", "default")).method_2012(new class_383(false)).atlas();
        assertEquals(class_380.class, vanilla.getClass());
        assertFalse(vanilla.bilinear);
        for (class_2960 font : new class_2960[] {VotiveUi.COLUS.font(), VotiveUi.SERIF.font()}) {
            // The path follows the resource layout assets/<namespace>/font/<path>.json, and a
            // missing file makes getResource return null.
            assertNotNull(getClass().getResource("/assets/" + font.method_12836() + "/font/" + font.method_12832() + ".json"));
        }
    }
}
