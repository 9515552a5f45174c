/*
 * Mixin accessor that returns the levelList field of class_526 to mod code.
 */
package ignis.votivemenu.mixin;

import net.minecraft.class_526;
import net.minecraft.class_528;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_526.class)
public interface SelectWorldScreenAccessor {

    @Accessor("levelList")
    class_528 votivemenu$getLevelList();

}
