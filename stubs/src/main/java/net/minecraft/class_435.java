// Stand-in for Minecraft's ProgressScreen.
package net.minecraft;

public class class_435 extends class_437 {
    public class_435(boolean closeAfterFinished) {
        super(class_2561.method_43470(""));
    }
}
