package ignis.votivemenu;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/** Keeps the loading visuals briefly after the world is entered, then hands over to the game. */
public class HoldScreen extends class_437 {

    private static final long HOLD_MS = 500;

    public HoldScreen() {
        super(class_2561.method_43470(""));
    }

    @Override
    public boolean method_25422() {
        return false;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        VotiveLoadingRenderer.render(context, field_22789, field_22790, class_2561.method_43470("Загрузка мира..."));
        if (LoadingState.heldFor() >= HOLD_MS) {
            LoadingState.closeCycle();
            field_22787.method_1507(null);
        }
    }
}
