package ignis.votivemenu;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_2960;

/** The loading screen's advice: a line of text and its art, from assets/votivemenu/advice.json. */
public final class AdviceManager {

    public record Advice(String text, class_2960 art) {
    }

    private static final List<Advice> ALL = new ArrayList<>();
    private static Advice current;

    static {
        for (JsonElement e : JsonParser.parseReader(new InputStreamReader(
                AdviceManager.class.getResourceAsStream("/assets/votivemenu/advice.json"), StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject advice = e.getAsJsonObject();
            ALL.add(new Advice(advice.get("text").getAsString(), class_2960.method_60655("votivemenu", advice.get("art").getAsString())));
        }
    }

    private AdviceManager() {
    }

    /** Picked on first use in a loading cycle, and kept until the title screen releases it. */
    public static Advice current() {
        if (current == null) current = ALL.get(ThreadLocalRandom.current().nextInt(ALL.size()));
        return current;
    }

    public static void releaseArt() {
        if (current == null) return;
        TextureLoader.release(current.art());
        current = null;
    }
}
