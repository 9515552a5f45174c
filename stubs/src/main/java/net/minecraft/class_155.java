// Stand-in for Minecraft's SharedConstants.
package net.minecraft;

public class class_155 {
    public static class_6489 method_16673() {
        return () -> "1.21.1";
    }
}
