/*
 * Replaces the disconnect screen's widgets with two buttons of its own, one that copies the title
 * and reason text and one that opens a fresh title screen. Vanilla widgets are hidden at the end
 * of init, then both buttons are added and placed by DisconnectRenderer.layoutButtons. The render
 * override places them again every frame, draws the title and reason through DisconnectRenderer,
 * then draws every drawable. Left clicks are first checked against links in the reason text.
 */
package ignis.votivemenu.mixin;

import ignis.votivemenu.DisconnectRenderer;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_407;
import net.minecraft.class_4185;
import net.minecraft.class_419;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_9812;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_419.class)
public abstract class DisconnectedScreenMixin extends class_437 {

    /**
     * Disconnect info; its comp_2853() gives the reason text read by init, the copy action and
     * render.
     */
    @Shadow
    @Final
    private class_9812 field_52131;

    protected DisconnectedScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Null until init has run; render uses this to tell whether the buttons exist yet.
     */
    @Unique
    private class_4185 votivemenu$copy;
    @Unique
    private class_4185 votivemenu$toMenu;

    @Inject(method = "init", at = @At("TAIL"))
    private void votivemenu$init(CallbackInfo ci) {
        // Runs before the two buttons are added, so only the vanilla widgets are hidden.
        for (class_364 e : method_25396()) {
            if (e instanceof class_339 cw) cw.field_22764 = false;
        }
        votivemenu$copy = class_4185.method_46430(class_2561.method_43470("Скопировать причину"), b -> {
            // Clipboard text is the title, a newline, then the reason, read at press time. The
            // label then changes to confirm the copy.
            class_310.method_1551().field_1774
                    .method_1455(field_22785.getString() + "\n" + field_52131.comp_2853().getString());
            b.method_25355(class_2561.method_43470("Скопировано"));
        }).method_46434(0, 0, 148, 20).method_46431();
        votivemenu$toMenu = class_4185.method_46430(class_2561.method_43470("В главное меню"),
                b -> field_22787.method_1507(new class_442())).method_46434(0, 0, 148, 20).method_46431();
        method_37063(votivemenu$copy);
        method_37063(votivemenu$toMenu);
        DisconnectRenderer.layoutButtons(field_22789, field_22790, field_22785, field_52131.comp_2853(),
                votivemenu$copy, votivemenu$toMenu);
    }

    /**
     * Replaces vanilla's drawing: the renderer draws the title and the reason,
     * then the screen's drawables (the buttons) are rendered on top.
     */
    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Layout is redone each frame, so it follows the current width, height, title and reason.
        // It is skipped while init has not created the buttons.
        if (votivemenu$copy != null) {
            DisconnectRenderer.layoutButtons(field_22789, field_22790, field_22785, field_52131.comp_2853(),
                    votivemenu$copy, votivemenu$toMenu);
        }
        DisconnectRenderer.render(ctx, field_22789, field_22790, field_22785, field_52131.comp_2853());
        // Drawn after the renderer, so the buttons sit on top of the text.
        for (var d : ((ScreenAccessor) this).votivemenu$getDrawables()) {
            d.method_25394(ctx, mouseX, mouseY, delta);
        }
    }

    /** A link in the reason text opens through the confirm-link screen. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only button 0 is checked for links; other buttons go straight to the default handling.
        if (button == 0) {
            String url = DisconnectRenderer.linkAt(mouseX, mouseY);
            if (url != null) {
                field_22787.method_1507(new class_407(confirmed -> {
                    // The URL opens only when confirmed; either way the confirm screen comes back
                    // here.
                    if (confirmed) class_156.method_668().method_670(url);
                    field_22787.method_1507(this);
                }, url, true));
                // Returning true consumes the click, so no widget under the link also reacts.
                return true;
            }
        }
        // Clicks that hit no link reach the buttons through the default handler.
        return super.method_25402(mouseX, mouseY, button);
    }

}
