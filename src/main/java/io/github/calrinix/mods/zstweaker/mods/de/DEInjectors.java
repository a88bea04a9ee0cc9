/*
 * Exposes the four fusion injector tiers to scripts as properties of one shared instance; each
 * DEInjector carries the integer tier 0 to 3 that DEFusionCrafting.addRecipe passes to the recipe.
 */
package io.github.calrinix.mods.zstweaker.mods.de;

import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenProperty;

@ZenClass("zstweaker.draconic.Injectors")
@ModOnly("draconicevolution")
@ZenRegister
public class DEInjectors {

    /**
     * Private constructors keep these four the only tier objects, so scripts cannot pass an
     * arbitrary tier number.
     */
    public static final DEInjectors INSTANCE =  new DEInjectors();
    private DEInjectors() {}

    @ZenProperty
    public final DEInjector basic = new DEInjector(0);
    @ZenProperty
    public final DEInjector wyvern = new DEInjector(1);
    @ZenProperty
    public final DEInjector draconic = new DEInjector(2);
    @ZenProperty
    public final DEInjector chaotic = new DEInjector(3);

    @ZenClass("zstweaker.draconic.Injector")
    @ModOnly("draconicevolution")
    @ZenRegister
    public static class DEInjector {
        public final int value;

        private DEInjector(int value) {
            this.value = value;
        }
    }
}
