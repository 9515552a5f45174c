// Stand-in for Minecraft's Session.
package net.minecraft;

public class class_320 {
    public String username = "Player";

    public String method_1676() { return username; }
}
