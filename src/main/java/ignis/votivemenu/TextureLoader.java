package ignis.votivemenu;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/** Loads the mod's textures from its assets on first use and registers them with the game. */
public final class TextureLoader {

    /** {width, height} by id; null for one that could not be loaded, so it is not read again. */
    private static final Map<class_2960, int[]> SIZES = new HashMap<>();

    private TextureLoader() {
    }

    public static int[] ensure(class_2960 id) {
        if (SIZES.containsKey(id)) return SIZES.get(id);
        int[] size = null;
        try (InputStream in = TextureLoader.class.getResourceAsStream("/assets/" + id.method_12836() + "/" + id.method_12832())) {
            if (in != null) {
                class_1011 image = class_1011.method_4309(in);
                class_310.method_1551().method_1531().method_4616(id, new class_1043(image));
                size = new int[] {image.method_4307(), image.method_4323()};
            }
        } catch (IOException e) {
            // Left null: callers draw their fallback.
        }
        SIZES.put(id, size);
        return size;
    }

    /** Frees a loaded texture; the next ensure loads it again. */
    public static void release(class_2960 id) {
        if (SIZES.remove(id) != null) class_310.method_1551().method_1531().method_4615(id);
    }
}
