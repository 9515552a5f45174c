// Stand-in for Minecraft's ConnectScreen: it keeps where it connects; no network is reached.
package net.minecraft;

public class class_412 extends class_437 {
    public final class_639 address;
    public final class_642 info;

    private class_412(class_639 address, class_642 info) {
        super(class_2561.method_43471("connect.connecting"));
        this.address = address;
        this.info = info;
    }

    public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 info, boolean quickPlay, class_9112 cookies) {
        client.method_1507(new class_412(address, info));
    }
}
