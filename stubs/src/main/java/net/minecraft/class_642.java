// Stand-in for Minecraft's ServerInfo.
package net.minecraft;

public class class_642 {
    public final String name, address;

    public enum class_8678 { field_45611 }

    /**
     * The server type is ignored.
     */
    public class_642(String name, String address, class_8678 type) {
        this.name = name;
        this.address = address;
    }
}
