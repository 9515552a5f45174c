// Stand-in for Minecraft's MultiplayerScreen.
package net.minecraft;

public class class_500 extends class_437 {
    /**
     * Parent and server list are dropped.
     */
    public class_500(class_437 parent) {
        super(class_2561.method_43471("multiplayer.title"));
    }
}
