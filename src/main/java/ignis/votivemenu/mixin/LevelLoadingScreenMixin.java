/*
 * Replaces the level loading screen's rendering with the mod's loading renderer, fed by the
 * progress tracker's percentage.
 */
package ignis.votivemenu.mixin;

import ignis.votivemenu.VotiveLoadingRenderer;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3928;
import net.minecraft.class_3953;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Cancels vanilla's world generation screen and renders the mod's loading
 * screen with the progress percentage instead.
 */
@Mixin(class_3928.class)
public abstract class LevelLoadingScreenMixin {

    /**
     * Progress source; method_17679 is read as a whole percentage.
     */
    @Shadow
    @Final
    private class_3953 field_17406;

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void votivemenu$render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        ci.cancel();
        class_3928 self = (class_3928) (Object) this;
        // A null tracker counts as 0%, so rendering still proceeds without it.
        int pct = field_17406 == null ? 0 : field_17406.method_17679();
        // One value feeds both arguments: 45 becomes the label "Создание мира: 45%" and the
        // fraction 0.45.
        VotiveLoadingRenderer.render(context, self.field_22789, self.field_22790,
                class_2561.method_43470("Создание мира: " + pct + "%"), pct / 100f);
    }

}
