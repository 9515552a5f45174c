// Stand-in for Minecraft's Util: the clock, and an OS that records the URLs it would open.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_156 {
    private static final class_158 OS = new class_158();

    public static class class_158 {
        public final List<String> opened = new ArrayList<>();

        public void method_670(String url) { opened.add(url); }
    }

    public static class_158 method_668() { return OS; }
    public static long method_658() { return System.nanoTime() / 1_000_000; }
}
