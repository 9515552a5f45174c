// Stand-in for Minecraft's WorldGenerationProgressTracker: a settable percentage.
package net.minecraft;

public class class_3953 {
    public int percentage;

    public int method_17679() { return percentage; }
}
