/*
 * Changes how the world list draws its background and selection and how wide its rows are, while
 * keeping the parent's entry handling. The highlight uses the VotiveUi.BUTTON_HOVER texture, or a
 * translucent fill when TextureLoader.ensure returns null.
 */
package ignis.votivemenu.mixin;

import ignis.votivemenu.TextureLoader;
import ignis.votivemenu.VotiveUi;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4280;
import net.minecraft.class_528;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Список миров: без ванильного фона, строки и подсветка выделения по центру.
 */
@Mixin(class_528.class)
public abstract class WorldListWidgetMixin extends class_4280<class_528.class_7414> {

    public WorldListWidgetMixin(class_310 client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
    }

    /** Ванильная отрисовка отключена. */
    @Override
    protected void method_57715(class_332 context) {
    }

    /** Ванильная отрисовка отключена. */
    @Override
    protected void method_57713(class_332 context) {
    }

    /** Подсветка выделенной строки, по центру списка. */
    @Override
    protected void method_44398(class_332 context, int y, int entryWidth, int entryHeight, int borderColor, int fillColor) {
        // The highlight spans entryWidth centred in the list, e.g. list x 0, width 300 and
        // entryWidth 290 give 5 to 295.
        int x0 = this.method_46426() + (this.field_22758 - entryWidth) / 2;
        int x1 = this.method_46426() + (this.field_22758 + entryWidth) / 2;
        // Без текстуры — полупрозрачная заливка.
        int[] size = TextureLoader.ensure(VotiveUi.BUTTON_HOVER);
        if (size == null) { context.method_25294(x0, y - 1, x1, y + entryHeight + 1, 0x40FFFFFF); return; }
        VotiveUi.blendOn();
        // The texture is stretched over the whole rectangle, the same bounds the fallback fill
        // uses.
        context.method_25290(VotiveUi.BUTTON_HOVER, x0, y - 1, 0, 0,
                x1 - x0, entryHeight + 2, x1 - x0, entryHeight + 2);
        VotiveUi.blendOff();
    }

    /** Ширина строки — ширина списка без небольшого отступа. */
    @Inject(method = "getRowWidth", at = @At("HEAD"), cancellable = true)
    private void votivemenu$rowWidth(CallbackInfoReturnable<Integer> cir) {
        // Scale comes from the open screen's height when field_1755 is set, otherwise from the
        // height given by method_4502.
        float scale = VotiveUi.uiScale(field_22740.field_1755 != null ? field_22740.field_1755.field_22790
                : field_22740.method_22683().method_4502());
        // E.g. a list 300 wide at scale 1 gives rows 290 wide.
        cir.setReturnValue(this.field_22758 - Math.round(10 * scale));
    }

    /** Полоса прокрутки у правого края списка. */
    @Override
    protected int method_25329() {
        // Puts the scrollbar 8 pixels left of the value method_55442 returns.
        return this.method_55442() - 8;
    }

    @Override
    public @Nullable class_364 method_25399() {
        return super.method_25336();
    }
}
