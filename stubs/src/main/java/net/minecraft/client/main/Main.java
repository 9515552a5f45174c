// Stand-in for Minecraft's game main: starts the client on the title screen and prints a frame, then
// reads "frame [x y]", "click x y" and "sleep ms" lines from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_364;

public class Main {
    private static final PrintStream OUT = new PrintStream(System.out, true, StandardCharsets.UTF_8);

    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        OUT.println("window \"" + client.method_24287() + "\"");
        client.method_1507(null);
        frame(client);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; client.running && (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words.length >= 3) {
                client.mouseX = Integer.parseInt(words[1]);
                client.mouseY = Integer.parseInt(words[2]);
            }
            switch (words[0]) {
                case "frame" -> frame(client);
                case "click" -> client.field_1755.method_25402(client.mouseX, client.mouseY, 0);
                case "sleep" -> Thread.sleep(Long.parseLong(words[1]));
            }
        }
    }

    /** Renders one frame and prints the screen, its visible widgets and what was drawn. */
    private static void frame(class_310 client) {
        client.method_1523(true);
        OUT.println("screen " + (client.field_1755 == null ? "none" : client.field_1755.getClass().getName()));
        if (client.field_1755 != null) {
            for (class_364 child : client.field_1755.method_25396()) {
                if (child instanceof class_339 w && w.field_22764)
                    OUT.printf("widget \"%s\" %d,%d %dx%d%n", w.method_25369().getString(), w.method_46426(), w.method_46427(), w.method_25368(), w.method_25364());
            }
        }
        client.frame.lines.forEach(OUT::println);
    }
}
