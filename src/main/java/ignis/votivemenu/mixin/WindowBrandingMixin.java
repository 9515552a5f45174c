/*
 * Replaces the string returned by getWindowTitle with a fixed game name.
 */
package ignis.votivemenu.mixin;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Имя игры в заголовке окна. */
@Mixin(class_310.class)
public abstract class WindowBrandingMixin {

    @Inject(method = "getWindowTitle", at = @At("RETURN"), cancellable = true)
    private void votivemenu$windowTitle(CallbackInfoReturnable<String> cir) {
        // Injected at RETURN, so the original title is still computed and then discarded.
        cir.setReturnValue("Votive Role Play");
    }
}
