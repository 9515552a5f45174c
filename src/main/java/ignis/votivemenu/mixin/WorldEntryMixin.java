/*
 * Draws one world row in place of the target's own render. A hover plate appears only on
 * unselected rows, and a divider sits under every row but the last. When method_35505 returns
 * null, the meta line becomes an uppercased warning in orange with no date or version. Sizes scale
 * with VotiveUi.uiScale of the outer screen's height.
 */
package ignis.votivemenu.mixin;

import ignis.votivemenu.VotiveUi;
import ignis.votivemenu.WorldsUi;

import java.time.Instant;
import java.util.Locale;

import net.minecraft.class_155;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_34;
import net.minecraft.class_526;
import net.minecraft.class_528;
import net.minecraft.class_8573;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Строка мира: обложка, название, дата изменения и версия игры. Версия мира,
 * отличная от клиентской, отмечена янтарным цветом.
 */
@Mixin(class_528.class_4272.class)
public abstract class WorldEntryMixin {

    @Shadow @Final private class_526 field_19137; // outer
    @Shadow @Final class_34 field_19138;
    @Shadow @Final private class_8573 field_19141;

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void votivemenu$render(class_332 ctx, int index, int y, int x, int entryWidth, int entryHeight,
                                   int mouseX, int mouseY, boolean hovered, float tickDelta, CallbackInfo ci) {
        ci.cancel();
        float scale = VotiveUi.uiScale(field_19137.field_22790);
        // Selection is an identity check between the list's method_25334 result and this entry;
        // the Object cast lets the mixin instance be compared.
        class_528 list = ((SelectWorldScreenAccessor) this.field_19137).votivemenu$getLevelList();
        boolean selected = list != null && list.method_25334() == (Object) this;

        if (!selected && hovered)
            WorldsUi.drawPlate(ctx, x - 2, y - 1, entryWidth, entryHeight + 2, 0.4f);

        // The divider is inset 6 scaled on each side and at least one pixel tall.
        if (list != null && index < list.method_25396().size() - 1)
            ctx.method_25294(x + Math.round(6 * scale), y + entryHeight + 1,
                    x + entryWidth - Math.round(6 * scale),
                    y + entryHeight + 1 + Math.max(1, Math.round(0.7f * scale)), 0x14E8E2D8);

        // A square icon vertically centred; e.g. entryHeight 36 at scale 1 gives a 26-pixel icon
        // at y plus 5.
        int iconSize = entryHeight - Math.round(10 * scale);
        int ix = x + Math.round(6 * scale);
        int iy = y + (entryHeight - iconSize) / 2;
        WorldsUi.drawWorldIcon(ctx, this.field_19141.method_52201(), ix, iy, iconSize, scale, selected);

        class_327 font = class_310.method_1551().field_1772;
        float nameScale = 1.3f * scale, metaScale = 0.95f * scale;
        int textX = ix + iconSize + Math.round(10 * scale);
        // Text may run up to 8 scaled pixels short of the row's right edge.
        float maxW = x + entryWidth - Math.round(8 * scale) - textX;
        float nameH = font.field_2000 * VotiveUi.textScale(nameScale), metaH = font.field_2000 * VotiveUi.textScale(metaScale);
        float gap = Math.round(3 * scale);
        // The name line, gap and meta line are centred as one block within the row.
        float blockTop = y + (entryHeight - (nameH + gap + metaH)) / 2f;

        String name = this.field_19138.method_252();
        // A null or blank name falls back to a 1-based number, so the first row reads Мир 1.
        if (name == null || name.isBlank()) name = "Мир " + (index + 1);
        name = WorldsUi.trim(VotiveUi.SERIF, name, nameScale, maxW);
        int nameColor = selected || hovered ? 0xFFFFF6E8 : 0xFFE8E2D8;
        WorldsUi.drawStyled(ctx, VotiveUi.SERIF, name, textX, blockTop, nameScale, nameColor);

        int metaColor = selected ? 0xFFCFC5B8 : 0x99CFC5B8;
        float metaY = blockTop + nameH + gap;
        if (this.field_19138.method_35505() == null) {
            String warn = this.field_19138.method_27429().getString().toUpperCase(Locale.ROOT);
            WorldsUi.drawStyled(ctx, VotiveUi.COLUS, WorldsUi.trim(VotiveUi.COLUS, warn, metaScale, maxW),
                    textX, metaY, metaScale, 0xFFE8823C);
            return;
        }
        long played = this.field_19138.method_249();
        // A value of -1 leaves the prefix empty, so the version starts at textX.
        String prefix = played != -1L
                ? "ИЗМЕНЕН " + WorldsUi.DATE.format(Instant.ofEpochMilli(played)) + " · "
                : "";
        String version = this.field_19138.method_258().getString().toUpperCase(Locale.ROOT);
        // Compares the raw text before uppercasing, so any difference, including letter case,
        // turns the version orange.
        boolean outdated = !this.field_19138.method_258().getString().equals(class_155.method_16673().method_48019());
        float prefixW = WorldsUi.styledWidth(VotiveUi.COLUS, prefix, metaScale);
        if (!prefix.isEmpty()) WorldsUi.drawStyled(ctx, VotiveUi.COLUS, prefix, textX, metaY, metaScale, metaColor);
        // The version is trimmed to the width left after the prefix, never below zero.
        WorldsUi.drawStyled(ctx, VotiveUi.COLUS,
                WorldsUi.trim(VotiveUi.COLUS, version, metaScale, Math.max(0, maxW - prefixW)),
                textX + prefixW, metaY, metaScale, outdated ? 0xFFE8823C : metaColor);
    }
}
