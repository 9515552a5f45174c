package ignis.votivemenu.mixin;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;

import ignis.votivemenu.ExitFade;
import ignis.votivemenu.HoldScreen;
import ignis.votivemenu.LoadingState;
import ignis.votivemenu.SwapGuard;
import ignis.votivemenu.TitleRenderer;
import ignis.votivemenu.VotiveMenu;
import ignis.votivemenu.settings.VotiveSettingsScreen;

import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3928;
import net.minecraft.class_412;
import net.minecraft.class_419;
import net.minecraft.class_424;
import net.minecraft.class_429;
import net.minecraft.class_433;
import net.minecraft.class_434;
import net.minecraft.class_435;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_500;
import net.minecraft.class_5195;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

    /**
     * The returned screen replaces setScreen's argument, so each branch below decides what
     * actually opens.
     */
    @ModifyVariable(method = "setScreen", at = @At("HEAD"), argsOnly = true)
    private class_437 votivemenu$straightToTitle(class_437 screen) {
        class_310 self = (class_310) (Object) this;

        if (screen == null) {
            // A close is intercepted only with field_1687 set, a cycle active and a loading screen
            // showing. Any other close passes through as null.
            if (self.field_1687 != null && LoadingState.cycleActive() && votivemenu$isLoadingScreen(self.field_1755)) {
                // The world has been entered while a loading screen was up:
                // a hold screen takes over instead of closing to the game.
                LoadingState.noteWorldEntered();
                return new HoldScreen();
            }
            return null;
        }

        // A join starts while no world is loaded: a loading cycle opens.
        if (self.field_1687 == null && (screen instanceof class_412 || votivemenu$isLoadingScreen(screen))) {
            LoadingState.openCycle();
        }
        // Exact class match, so subclasses of class_429 open unchanged.
        if (screen.getClass() == class_429.class
                && (self.field_1755 instanceof class_442 || self.field_1755 instanceof class_433)) {
            // Options opened from the title or pause menu become the mod's
            // settings screen, which returns to the screen that opened it.
            return new VotiveSettingsScreen(self.field_1755);
        }
        // Exact class match; this screen never opens and the title opens instead.
        if (screen.getClass() == class_500.class) {
            // This screen is replaced by a fresh title screen, armed to fade in
            // like every other path back to the title.
            ExitFade.reset();
            LoadingState.closeCycle();
            TitleRenderer.beginFadeIn();
            return new class_442();
        }
        if (screen instanceof class_442) {
            // The fade-in is armed only on these paths. Other opens of the title change no state.
            if (self.field_1687 != null
                    || ExitFade.isArmed()
                    || self.field_1755 instanceof class_433
                    || self.field_1755 instanceof class_419) {
                ExitFade.reset();
                LoadingState.closeCycle();
                TitleRenderer.beginFadeIn();
            }
        }
        return screen;
    }

    @Unique
    private static boolean votivemenu$isLoadingScreen(class_437 s) {
        return s instanceof class_434
                || s instanceof class_3928
                || s instanceof class_435
                || s instanceof class_424;
    }
    /**
     * Recorded at the start of every frame, before the swap check of that same frame.
     */
    @Inject(method = "render(Z)V", at = @At("HEAD"))
    private void votivemenu$frameStart(boolean tick, CallbackInfo ci) {
        SwapGuard.noteFrameStart();
    }

    /**
     * Skips {@code Window.swapBuffers} whenever {@link SwapGuard} does not
     * allow a swap for the current frame.
     */
    @WrapWithCondition(method = "render(Z)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/Window;swapBuffers()V"))
    private boolean votivemenu$guardSwap(class_1041 window) {
        return SwapGuard.allowSwap();
    }

    @Inject(method = "getFramerateLimit", at = @At("RETURN"), cancellable = true)
    private void votivemenu$noZeroFps(CallbackInfoReturnable<Integer> cir) {
        // A zero or negative limit becomes 10 fps.
        if (cir.getReturnValue() <= 0) cir.setReturnValue(10);
    }

    /**
     * Replaces the vanilla menu music with the mod's own track, when one is
     * available.
     */
    @Inject(method = "getMusicType", at = @At("RETURN"), cancellable = true)
    private void votivemenu$menuMusic(CallbackInfoReturnable<class_5195> cir) {
        // Without the mod's track, vanilla's music type is kept.
        if (VotiveMenu.MENU_MUSIC == null) return;
        class_5195 music = cir.getReturnValue();
        // Only field_15129 is replaced. Every other music type and null pass through.
        if (music != null && music.method_27279() == class_3417.field_15129) {
            cir.setReturnValue(VotiveMenu.MENU_MUSIC);
        }
    }

}
