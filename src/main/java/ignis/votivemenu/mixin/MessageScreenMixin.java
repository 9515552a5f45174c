package ignis.votivemenu.mixin;

import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_424;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * MessageScreen shows status text while an operation runs. Its widgets are
 * hidden; the mod's loading visuals stand in for them.
 */
@Mixin(class_424.class)
public abstract class MessageScreenMixin {

    @Inject(method = "init", at = @At("TAIL"))
    private void votivemenu$hideTitle(CallbackInfo ci) {
        class_424 self = (class_424) (Object) this;
        // Every class_339 child is hidden after init. Other children stay as they are.
        for (class_364 e : self.method_25396()) {
            if (e instanceof class_339 cw) {
                cw.field_22764 = false;
            }
        }
    }

}
