// Stand-in for Minecraft's NativeImageBackedTexture.
package net.minecraft;

public class class_1043 extends class_1044 {
    public final class_1011 image;

    /**
     * Only keeps the image, unlike Minecraft, which also uploads it to a GPU texture.
     */
    public class_1043(class_1011 image) { this.image = image; }
}
