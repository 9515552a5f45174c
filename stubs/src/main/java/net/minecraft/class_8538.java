// Stand-in for Minecraft's TextRenderLayerSet.
package net.minecraft;

public class class_8538 {
}
