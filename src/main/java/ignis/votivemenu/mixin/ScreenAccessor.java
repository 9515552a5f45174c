/*
 * Mixin accessor that exposes the screen class's private drawables list to mod code.
 */
package ignis.votivemenu.mixin;

import java.util.List;

import net.minecraft.class_4068;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_437.class)
public interface ScreenAccessor {

    @Accessor("drawables")
    List<class_4068> votivemenu$getDrawables();

}
