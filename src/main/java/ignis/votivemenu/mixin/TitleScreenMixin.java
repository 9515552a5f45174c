/*
 * Takes over the drawing and button arrangement of the targeted screen. Init adds a join button
 * bound to the configured server and builds a dropdown of extra entries. The first render after
 * init, and any render after the child count changes, rearranges every child widget: fixed keys,
 * small widgets and mod menu buttons are hidden, the options and quit buttons get new labels, and
 * replaymod buttons are wrapped in new ones. The widgets then sit in one bottom row around the
 * join button when both sides fit inside the margins; otherwise they wrap into centred rows
 * stacked upward. Left clicks reach the dropdown before the screen's own handling.
 */
package ignis.votivemenu.mixin;

import ignis.votivemenu.AdviceManager;
import ignis.votivemenu.HeroDropdown;
import ignis.votivemenu.TitleRenderer;
import ignis.votivemenu.VotiveButtons;
import ignis.votivemenu.VotiveConfig;
import ignis.votivemenu.VotiveUi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_412;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_526;
import net.minecraft.class_639;
import net.minecraft.class_642;
import net.minecraft.class_7077;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {

    /**
     * Translation keys whose buttons layout hides, matched against the key of a widget's
     * translatable label.
     */
    @Unique
    private static final Set<String> VOTIVEMENU_HIDDEN = Set.of(
            "menu.singleplayer", "menu.multiplayer", "menu.online",
            "menu.playdemo", "menu.resetdemo"
    );

    /**
     * Recreated on each init and used by layout as the centre of the row and by render as the
     * widget handed to the dropdown.
     */
    @Unique
    private class_4185 votivemenu$join;
    @Unique
    private HeroDropdown votivemenu$dropdown;
    /**
     * Set by init and by a change in child count; render runs layout once while it is set and then
     * clears it.
     */
    @Unique
    private boolean votivemenu$layoutDirty;
    /** Found by key on the first layout; their new labels carry no key for later ones. */
    @Unique
    private class_339 votivemenu$options, votivemenu$quit;
    /**
     * Child count recorded after the last layout; render compares it with the current count, so
     * widgets added after init cause a new layout.
     */
    @Unique
    private int votivemenu$childCount = -1;

    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void votivemenu$init(CallbackInfo ci) {
        if (field_22787.field_1687 != null) TitleRenderer.beginFadeIn();

        // Built without a position or size; layout sets both before the first frame is drawn.
        votivemenu$join = class_4185.method_46430(class_2561.method_43470("Войти в мир"),
                button -> votivemenu$connect(VotiveConfig.serverName, VotiveConfig.serverAddress)).method_46431();
        VotiveButtons.heroButton = votivemenu$join;
        method_37063(votivemenu$join);

        List<HeroDropdown.Item> dropItems = new ArrayList<>();
        // The test server entry comes first and only when VotiveConfig.isAdmin accepts the name
        // from method_1676; the single-player entry is always added, so the dropdown list is never
        // empty.
        if (VotiveConfig.isAdmin(field_22787.method_1548().method_1676()))
            dropItems.add(new HeroDropdown.Item("ТЕСТОВЫЙ СЕРВЕР",
                    () -> votivemenu$connect(VotiveConfig.testServerName, VotiveConfig.testServerAddress)));
        dropItems.add(new HeroDropdown.Item("ОДИНОЧНАЯ ИГРА",
                () -> field_22787.method_1507(new class_526(this))));
        votivemenu$dropdown = new HeroDropdown(dropItems);

        // Buttons with empty actions, added only when the JVM system property
        // votivemenu.debugButtons is true; their labels match the ones layout gives to wrapped
        // replay and CPM buttons.
        if (Boolean.getBoolean("votivemenu.debugButtons")) {
            method_37063(class_4185.method_46430(class_2561.method_43470("Повторы"), button -> {}).method_46431());
            method_37063(class_4185.method_46430(class_2561.method_43470("CPM"), button -> {}).method_46431());
        }
        votivemenu$layoutDirty = true;
    }

    /**
     * Sorts the children into hidden widgets, the options and quit buttons, and a foreign list of
     * other visible widgets in child order, then sizes and places them.
     */
    @Unique
    private void votivemenu$layout() {
        List<class_339> foreign = new ArrayList<>();
        class_339 options = null;
        class_339 quit = null;

        for (class_364 entry : method_25396()) {
            if (!(entry instanceof class_339 widget) || widget == votivemenu$join) continue;
            // Only a translatable label yields a key; any other label gives an empty key, which
            // matches no hidden or known key.
            String key = widget.method_25369().method_10851() instanceof class_2588 text ? text.method_11022() : "";
            // Widgets whose class name contains replaymod bypass every hiding rule and join the
            // foreign list while visible.
            if (widget.getClass().getName().toLowerCase(Locale.ROOT).contains("replaymod")) {
                if (widget.field_22764) foreign.add(widget);
                continue;
            }
            // Also hides every class_7077 and any widget at most 24 wide and 24 high, such as a 20
            // by 20 icon button.
            if (widget instanceof class_7077 || VOTIVEMENU_HIDDEN.contains(key)
                    || widget.method_25368() <= 24 && widget.method_25364() <= 24) { widget.field_22764 = false; continue; }
            // The chained assignment hands the widget to this pass and remembers it for later
            // passes.
            if (key.equals("menu.options") || widget == votivemenu$options) options = votivemenu$options = widget;
            else if (key.equals("menu.quit") || widget == votivemenu$quit) quit = votivemenu$quit = widget;
            else if (widget.getClass().getName().toLowerCase(Locale.ROOT).contains("modmenu")
                    || key.startsWith("modmenu")) widget.field_22764 = false;
            else if (widget.field_22764) {
                if (key.equals("button.cpm.open_editor")) widget.method_25355(class_2561.method_43470("CPM"));
                foreign.add(widget);
            }
        }
        // Each visible replaymod class_4185 is hidden and replaced in the same foreign slot by a
        // new button whose press calls the hidden one's method_25306, keeping row order; on later
        // layouts the hidden original is not collected, so it is wrapped once.
        for (int i = 0; i < foreign.size(); i++) {
            if (foreign.get(i) instanceof class_4185 replay
                    && replay.getClass().getName().toLowerCase(Locale.ROOT).contains("replaymod")) {
                class_4185 wrapped = class_4185.method_46430(class_2561.method_43470("Повторы"), button -> replay.method_25306()).method_46431();
                replay.field_22764 = false;
                method_37063(wrapped);
                foreign.set(i, wrapped);
            }
        }

        // Order here is join, foreign widgets, options, quit; the wrapping branch fills rows in
        // this order.
        List<class_339> all = new ArrayList<>();
        all.add(votivemenu$join); all.addAll(foreign);
        if (options != null) { options.method_25355(class_2561.method_43470("Настройки")); all.add(options); }
        if (quit != null) { quit.method_25355(class_2561.method_43470("Выход")); all.add(quit); }

        // Widths are the label width plus 56 scaled, capped at maxRowW; e.g. width 400 and scale 1
        // give maxRowW 376, and a 60-pixel label gives 116.
        float scale = VotiveUi.uiScale(field_22790);
        int gap = Math.round(5 * scale);
        int maxRowW = field_22789 - Math.round(24 * scale);
        for (class_339 widget : all) {
            widget.method_25358(Math.min(maxRowW, VotiveButtons.labelWidth(widget) + Math.round(56 * scale)));
            widget.method_53533(Math.round((widget == votivemenu$join ? 34 : 26) * scale));
        }
        // Row bottom at 93 percent of screen height, e.g. 279 for a height of 300.
        int bottom = Math.round(field_22790 * 0.93f);
        int heroH = votivemenu$join.method_25364();
        int heroX = (field_22789 - votivemenu$join.method_25368()) / 2;
        List<class_339> leftSide = foreign, rightSide = new ArrayList<>();
        if (options != null) rightSide.add(options);
        if (quit != null) rightSide.add(quit);
        // leftW counts a gap after each left widget, so the last one ends one gap before the join
        // button; rightW counts a gap before each right widget.
        int leftW = 0; for (class_339 widget : leftSide) leftW += widget.method_25368() + gap;
        int rightW = 0; for (class_339 widget : rightSide) rightW += gap + widget.method_25368();
        int margin = Math.round(12 * scale);
        // E.g. width 400, scale 1, join width 120: heroX is 140, and two left widgets of 80 give
        // leftW 170, so 140 minus 170 is below the 12 margin and the rows wrap.
        boolean fits = heroX - leftW >= margin && heroX + votivemenu$join.method_25368() + rightW <= field_22789 - margin;
        if (fits) {
            votivemenu$join.method_46421(heroX); votivemenu$join.method_46419(bottom - heroH);
            // Every widget in the single row is centred vertically on the join button's middle.
            int rowCy = bottom - heroH / 2;
            int x = heroX - leftW;
            for (class_339 widget : leftSide) { widget.method_46421(x); widget.method_46419(rowCy - widget.method_25364() / 2); x += widget.method_25368() + gap; }
            x = heroX + votivemenu$join.method_25368() + gap;
            for (class_339 widget : rightSide) { widget.method_46421(x); widget.method_46419(rowCy - widget.method_25364() / 2); x += widget.method_25368() + gap; }
        } else {
            // Greedy wrapping: a widget starts a new row when it plus its gap would pass maxRowW;
            // every row takes at least one widget, and widths are already capped at maxRowW.
            List<List<class_339>> rows = new ArrayList<>();
            List<class_339> cur = new ArrayList<>(); int curW = 0;
            for (class_339 widget : all) {
                int need = widget.method_25368() + (cur.isEmpty() ? 0 : gap);
                if (!cur.isEmpty() && curW + need > maxRowW) { rows.add(cur); cur = new ArrayList<>(); curW = 0; need = widget.method_25368(); }
                cur.add(widget); curW += need;
            }
            if (!cur.isEmpty()) rows.add(cur);
            // Rows are placed from the bottom upward, so the row holding the join button is
            // lowest; each next row rises by its tallest height plus 4 scaled.
            for (List<class_339> row : rows) {
                // Starting at minus gap cancels the gap counted after the last widget.
                int totalW = -gap, maxH = 0;
                for (class_339 widget : row) { totalW += widget.method_25368() + gap; maxH = Math.max(maxH, widget.method_25364()); }
                int x = (field_22789 - totalW) / 2;
                for (class_339 widget : row) { widget.method_46421(x); widget.method_46419(bottom - maxH / 2 - widget.method_25364() / 2); x += widget.method_25368() + gap; }
                bottom -= maxH + Math.round(4 * scale);
            }
        }
    }

    @Unique
    private void votivemenu$connect(String name, String address) {
        // Shared by the join button and the test server entry: the parsed address and a class_642
        // of the given name are passed with this screen to class_412.method_36877.
        class_639 addr = class_639.method_2950(address);
        class_642 info = new class_642(name, address, class_642.class_8678.field_45611);
        class_412.method_36877(this, field_22787, addr, info, false, null);
    }

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void votivemenu$render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Cancelling at the head skips the target's own render body; everything on screen is drawn
        // below.
        ci.cancel();
        if (votivemenu$childCount != method_25396().size()) votivemenu$layoutDirty = true;
        // The count is recorded after layout, so buttons that layout adds itself do not trigger
        // another pass.
        if (votivemenu$layoutDirty) { votivemenu$layout(); votivemenu$layoutDirty = false; votivemenu$childCount = method_25396().size(); }
        AdviceManager.releaseArt();
        TitleRenderer.render(context, field_22789, field_22790, mouseX, mouseY);
        // Drawables come through ScreenAccessor in their stored order; class_7077 ones are skipped
        // as layout also hides them.
        for (class_4068 drawable : ((ScreenAccessor) this).votivemenu$getDrawables()) {
            if (drawable instanceof class_7077) continue;
            drawable.method_25394(context, mouseX, mouseY, delta);
        }
        // Drawn after the buttons so the dropdown lies over them.
        if (votivemenu$dropdown != null && votivemenu$join != null)
            votivemenu$dropdown.renderAndUpdate(context, votivemenu$join, mouseX, mouseY, delta, VotiveUi.uiScale(field_22790));
        // The fade-in is drawn last, over everything else.
        TitleRenderer.renderFadeIn(context, field_22789, field_22790);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // When the dropdown reports a handled left click, the screen's widgets never receive it.
        if (button == 0 && votivemenu$dropdown != null && votivemenu$dropdown.mouseClicked(mouseX, mouseY)) return true;
        return super.method_25402(mouseX, mouseY, button);
    }
}
