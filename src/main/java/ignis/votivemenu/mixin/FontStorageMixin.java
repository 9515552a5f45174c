/*
 * Wraps the glyph atlas constructor call inside the glyph renderer lookup, so the atlas class is
 * chosen by the font storage's identifier.
 */
package ignis.votivemenu.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import ignis.votivemenu.SmoothGlyphAtlasTexture;

import net.minecraft.class_2960;
import net.minecraft.class_377;
import net.minecraft.class_380;
import net.minecraft.class_8538;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Routes the `votivemenu` namespace glyph atlases to the smooth subclass. Other
 * namespaces keep the vanilla atlas.
 */
@Mixin(class_377.class)
public abstract class FontStorageMixin {

    /**
     * Identifier of this font storage; only its namespace is compared.
     */
    @Shadow
    @Final
    private class_2960 field_2246;

    @WrapOperation(method = "getGlyphRenderer(Lnet/minecraft/client/font/RenderableGlyph;)Lnet/minecraft/client/font/GlyphRenderer;",
            at = @At(value = "NEW", target = "net/minecraft/client/font/GlyphAtlasTexture"))
    private class_380 votivemenu$smoothOwnFonts(class_8538 layers, boolean hasColor, Operation<class_380> original) {
        // The constant comes first in equals, so a null namespace gives false instead of throwing.
        if ("votivemenu".equals(field_2246.method_12836())) {
            return new SmoothGlyphAtlasTexture(layers, hasColor);
        }
        // Any other namespace builds the atlas through the wrapped operation with the same
        // arguments.
        return original.call(layers, hasColor);
    }

}
