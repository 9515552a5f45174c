// Stand-in for Minecraft's Window: its scaled size and a count of buffer swaps.
package net.minecraft;

public class class_1041 {
    public int width = 640, height = 480, swaps;

    public int method_4486() { return width; }
    public int method_4502() { return height; }
    public void method_15998() { swaps++; }
}
