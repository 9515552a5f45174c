// Stand-in for Minecraft's LevelSummary: one world of the saves folder.
package net.minecraft;

public record class_34(class_1940 method_35505, String name, String method_252, String version, long method_249) {
    public class_5250 method_258() {
        return class_2561.method_43470(version);
    }

    public class_2561 method_27429() {
        return class_2561.method_43471(method_35505 == null ? "selectWorld.recoverable" : "gameMode.survival");
    }
}
