// Stand-in for Minecraft's LevelInfo: its presence is what the world list checks.
package net.minecraft;

public class class_1940 {
}
