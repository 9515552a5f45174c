/*
 * Restyles the pause menu by cancelling vanilla rendering and drawing everything itself. Init only
 * flags the layout. The next render sorts the widgets into a centred column, a replay section and
 * hidden items, then draws the backdrop, headers, dividers and drawables, with ExitFade last. Exit
 * buttons are swapped for copies that start ExitFade instead of pressing straight away. Recording
 * actions claimed from ReplayRecordingBridge become extra buttons in the replay section.
 */
package ignis.votivemenu.mixin;

import ignis.votivemenu.ExitFade;
import ignis.votivemenu.ReplayRecordingBridge;
import ignis.votivemenu.VotiveUi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_7077;
import net.minecraft.class_7842;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {

    /**
     * Pause header, built once and shared by all instances.
     */
    @Unique
    private static final class_2561 VOTIVEMENU_KICKER = class_2561.method_43470("П А У З А")
            .method_10862(VotiveUi.COLUS);

    /**
     * Replay section header, drawn only when votivemenu$replaySectionY is set.
     */
    @Unique
    private static final class_2561 VOTIVEMENU_REPLAY_KICKER = class_2561.method_43470("З А П И С Ь")
            .method_10862(VotiveUi.COLUS);

    /**
     * Set by each init and cleared once render has run the layout, so the layout runs once per
     * init.
     */
    @Unique
    private boolean votivemenu$layoutDirty;

    /** False when no column buttons remain; the styled backdrop and headers are then skipped. */
    @Unique
    private boolean votivemenu$hasButtons;

    /** Header y of the replay section in full coords, -1 when the section is absent. */
    @Unique
    private int votivemenu$replaySectionY = -1;

    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void votivemenu$init(CallbackInfo ci) {
        votivemenu$layoutDirty = true;
    }

    /**
     * One centered column of equal buttons below the pause header. Replay mod
     * buttons and the recording actions follow in their own section. Exit
     * buttons are replaced by copies that fade out before pressing the original.
     */
    @Unique
    private void votivemenu$layout() {
        // Reset first, so a layout without replay widgets leaves no header from an earlier one.
        votivemenu$replaySectionY = -1;
        List<class_339> column = new ArrayList<>();
        List<class_339> replay = new ArrayList<>();
        List<class_7842> texts = new ArrayList<>();
        for (class_364 e : method_25396()) {
            if (e instanceof class_339 cw) {
                if (cw instanceof class_7842 tw) {
                    texts.add(tw);
                    continue;
                }

                // Matched on the lowercased class name. Invisible replay widgets are left as they
                // are and take no slot.
                if (cw.getClass().getName().toLowerCase(Locale.ROOT).contains("replaymod")) {
                    if (cw.field_22764) replay.add(cw);
                    continue;
                }

                // Pressable text links and small widgets are hidden
                if (cw instanceof class_7077 || (cw.method_25368() <= 24 && cw.method_25364() <= 24)) {
                    cw.field_22764 = false;
                    continue;
                }

                // Stats, advancements and player reporting are hidden
                if (votivemenu$isDeadEntry(cw)) {
                    cw.field_22764 = false;
                    continue;
                }
                // The remaining visible widgets form the column in child order.
                if (cw.field_22764) column.add(cw);
            }
        }
        votivemenu$hasButtons = !column.isEmpty();
        // With no column buttons nothing is moved, text widgets stay visible and no recording
        // buttons are claimed.
        if (!votivemenu$hasButtons) return;
        for (class_7842 tw : texts) tw.field_22764 = false;
        for (int i = 0; i < column.size(); i++) {
            if (column.get(i) instanceof class_4185 bw && votivemenu$isExitButton(bw)) {
                // The copy keeps the label and bounds and turns itself inactive when pressed, so a
                // second click cannot start another fade.
                class_4185 wrapped = class_4185.method_46430(bw.method_25369(), b -> {
                    b.field_22763 = false;
                    ExitFade.begin(bw::method_25306);
                }).method_46434(bw.method_46426(), bw.method_46427(), bw.method_25368(), bw.method_25364()).method_46431();
                // The original stays a child but is hidden, so ExitFade can still press it.
                bw.field_22764 = false;
                method_37063(wrapped);
                // Swapped in place so the copy takes the original's slot in the column.
                column.set(i, wrapped);
            }
        }

        // Recording actions from the replay bridge get buttons of their own in
        // the replay section; each press refreshes every label.
        List<ReplayRecordingBridge.RecAction> recs = ReplayRecordingBridge.claimButtons();
        // Widgets are added in the same order as recs, so index j pairs a widget with its label
        // supplier. The lambda reads the list only at press time, when it is complete.
        List<class_4185> recWidgets = new ArrayList<>(recs.size());
        for (ReplayRecordingBridge.RecAction ra : recs) {
            class_4185 bw = class_4185.method_46430(class_2561.method_43470(ra.label().get()), b -> {
                ra.action().run();
                for (int j = 0; j < recWidgets.size(); j++)
                    recWidgets.get(j).method_25355(class_2561.method_43470(recs.get(j).label().get()));
            }).method_46434(0, 0, 200, 20).method_46431();
            recWidgets.add(bw);
            method_37063(bw);
            replay.add(bw);
        }

        int n = column.size();
        int m = replay.size();
        float k = VotiveUi.uiScale(field_22790);
        int btnW = Math.round(200 * k);
        int btnH = Math.round(26 * k);
        int gap = Math.round(6 * k);
        // Hairline thickness, at least 1 pixel.
        int t = Math.max(1, Math.round(k));
        int fontH = Math.round(field_22793.field_2000 * k);
        // The column starts below the header, its divider and a margin
        int colTop = Math.round(field_22790 * 0.12F) + Math.round(20 * k) + fontH + Math.round(6 * k) + 3 * t
                + Math.round(12 * k);
        int bandBottom = Math.round(field_22790 * 0.80F);
        int avail = bandBottom - colTop;
        // Matches the section break worked out below: 34k, the header text, its divider and an 8k
        // margin.
        int headerH = m > 0
                ? Math.round(34 * k) + fontH + Math.round(6 * k) + 3 * t + Math.round(8 * k)
                : 0;
        // Gaps fall only between buttons of the same group; the header height covers the step
        // between the groups. n is at least 1 here.
        int gaps = (n - 1) + Math.max(0, m - 1);
        int total = (n + m) * btnH + gaps * gap + headerH;
        // Example: avail 300, no replay, n 12, k 1 gives 12*26+11*6 = 378. The gap becomes 4 and
        // btnH max(16, 256/12) = 21, for 296 in total. Buttons never drop below 16k, so a long
        // list can still pass the band.
        if (total > avail) {
            gap = Math.max(1, Math.round(4 * k));
            btnH = Math.max(Math.round(16 * k), (avail - headerH - gaps * gap) / Math.max(1, n + m));
        }
        int x = (field_22789 - btnW) / 2;
        int y = colTop;
        for (class_339 cw : column) {
            cw.method_46421(x);
            cw.method_46419(y);
            cw.method_25358(btnW);
            cw.method_53533(btnH);
            y += btnH + gap;
        }
        if (m > 0) {
            // Section break above the replay header
            votivemenu$replaySectionY = y - gap + Math.round(34 * k);
            y = votivemenu$replaySectionY + fontH + Math.round(6 * k) + 3 * t + Math.round(8 * k);
            for (class_339 cw : replay) {
                cw.method_46421(x);
                cw.method_46419(y);
                cw.method_25358(btnW);
                cw.method_53533(btnH);
                y += btnH + gap;
            }
        }
    }

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void votivemenu$render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Vanilla drawing, including its widgets, never runs, so everything visible is drawn in
        // this method.
        ci.cancel();
        // The layout runs before any drawing, so the first frame already shows final positions.
        if (votivemenu$layoutDirty) {
            votivemenu$layout();
            votivemenu$layoutDirty = false;
        }
        method_25420(context, mouseX, mouseY, delta);
        if (votivemenu$hasButtons) {
            // A light dim over the whole screen, plus a band behind the column
            // that fades out towards both sides.
            context.method_25294(0, 0, field_22789, field_22790, 0x33080503);
            int colW = Math.round(field_22789 * 0.4F);
            int cx = field_22789 / 2;
            VotiveUi.fillGradientH(context, cx - colW / 2, 0, cx, field_22790, 0x0A0705, 0xB80A0705);
            VotiveUi.fillGradientH(context, cx, 0, cx + colW / 2, field_22790, 0xB80A0705, 0x0A0705);
            float k = VotiveUi.uiScale(field_22790);
            // Must agree with the colTop derivation in the layout, or the column overlaps the
            // header.
            int ky = Math.round(field_22790 * 0.12F) + Math.round(20 * k);
            // The unscaled text width times k is used to centre the header on cx.
            float kw = field_22793.method_27525(VOTIVEMENU_KICKER) * k;
            context.method_51448().method_22903();
            // Translate first, then scale, so the text grows from its left edge at the translated
            // point.
            context.method_51448().method_46416(cx - kw / 2.0f, ky, 0.0f);
            float kt = VotiveUi.textScale(k);
            context.method_51448().method_22905(kt, kt, 1.0f);
            context.method_51439(field_22793, VOTIVEMENU_KICKER, 0, 0, 0xFFE8823C, true);
            context.method_51448().method_22909();
            votivemenu$divider(context, cx, ky + Math.round(field_22793.field_2000 * k) + Math.round(6 * k), k);

            // Set only by a layout that placed replay widgets.
            if (votivemenu$replaySectionY >= 0) {
                float rw = field_22793.method_27525(VOTIVEMENU_REPLAY_KICKER) * k;
                context.method_51448().method_22903();
                context.method_51448().method_46416(cx - rw / 2.0f, votivemenu$replaySectionY, 0.0f);
                context.method_51448().method_22905(kt, kt, 1.0f);
                context.method_51439(field_22793, VOTIVEMENU_REPLAY_KICKER, 0, 0, 0xFFE8823C, true);
                context.method_51448().method_22909();
                votivemenu$divider(context, cx, votivemenu$replaySectionY + Math.round(field_22793.field_2000 * k) + Math.round(6 * k), k);
            }
        }
        // Vanilla rendering is cancelled, so the drawables are rendered here;
        // pressable text links stay hidden.
        for (var d : ((ScreenAccessor) this).votivemenu$getDrawables()) {
            if (d instanceof class_7077) continue;
            d.method_25394(context, mouseX, mouseY, delta);
        }
        // The exit fade covers everything, and runs the original exit press once fully dark.
        ExitFade.render(context, field_22789, field_22790);
    }

    @Unique
    private boolean votivemenu$isExitButton(class_4185 bw) {
        // Only translatable labels are compared by key, so literal-text buttons are never treated
        // as exits.
        if (bw.method_25369().method_10851() instanceof class_2588 ttc) {
            String key = ttc.method_11022();
            return key.equals("menu.returnToMenu") || key.equals("menu.disconnect");
        }
        return false;
    }

    @Unique
    private boolean votivemenu$isDeadEntry(class_339 cw) {
        // Same key check as the exit test; literal labels never match.
        if (cw.method_25369().method_10851() instanceof class_2588 ttc) {
            String key = ttc.method_11022();
            return key.equals("gui.stats")
                    || key.equals("gui.advancements")
                    || key.equals("menu.playerReporting");
        }
        return false;
    }

    /** Two hairlines with a small lozenge centred between them. */
    @Unique
    private void votivemenu$divider(class_332 context, int cx, int lineY, float k) {
        // Hairlines span from 11k to 45k on each side of cx, leaving a gap for the 14k-wide
        // lozenge. The lozenge reaches t above and 2t below lineY.
        int t = Math.max(1, Math.round(k));
        context.method_25294(cx - Math.round(45 * k), lineY, cx - Math.round(11 * k), lineY + t, 0x59FFFFFF);
        context.method_25294(cx + Math.round(11 * k), lineY, cx + Math.round(45 * k), lineY + t, 0x59FFFFFF);
        context.method_25294(cx - Math.round(7 * k), lineY - t, cx + Math.round(7 * k), lineY + 2 * t, 0xFFE8823C);
    }
}
