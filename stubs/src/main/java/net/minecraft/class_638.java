// Stand-in for Minecraft's ClientWorld: its presence is what the client checks.
package net.minecraft;

public class class_638 {
}
