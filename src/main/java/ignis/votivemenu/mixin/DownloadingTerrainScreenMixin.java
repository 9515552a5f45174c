package ignis.votivemenu.mixin;

import ignis.votivemenu.LoadingState;
import ignis.votivemenu.VotiveLoadingRenderer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_434;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Cancels vanilla's rendering of this screen. With a world present and no
 * loading cycle active only the transition is drawn; otherwise the mod's
 * loading screen with its label.
 */
@Mixin(class_434.class)
public abstract class DownloadingTerrainScreenMixin {

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void votivemenu$render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Cancelled at HEAD, so vanilla's drawing never runs and everything below is the mod's.
        ci.cancel();
        class_434 self = (class_434) (Object) this;
        // With field_1687 set and no cycle active, only the transition is drawn, with no label.
        if (class_310.method_1551().field_1687 != null && !LoadingState.cycleActive()) {
            VotiveLoadingRenderer.renderTransition(context, self.field_22789, self.field_22790);
            return;
        }
        VotiveLoadingRenderer.render(context, self.field_22789, self.field_22790, class_2561.method_43470("Загрузка мира..."));
    }

}
