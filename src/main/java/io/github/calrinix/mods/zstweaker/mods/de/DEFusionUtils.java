/*
 * Bulk removal scripts: each takes a snapshot of the fusion registry and queues one removal action
 * per recipe through DEFusionCrafting.
 */
package io.github.calrinix.mods.zstweaker.mods.de;

import com.brandon3055.draconicevolution.api.fusioncrafting.FusionRecipeAPI;
import com.brandon3055.draconicevolution.api.fusioncrafting.IFusionRecipe;
import com.brandon3055.draconicevolution.api.fusioncrafting.SimpleFusionRecipe;

import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;

import java.util.stream.Stream;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("zstweaker.draconic.FusionUtils")
@ModOnly("draconicevolution")
@ZenRegister
public class DEFusionUtils {

    /**
     * Queues only SimpleFusionRecipe entries; recipes of any other type stay registered.
     */
    @ZenMethod
    public static void removeAllCrafting() {
        removeRecipes(FusionRecipeAPI.getRecipes().stream()
                .filter(ifr -> ifr instanceof SimpleFusionRecipe)
                .map(SimpleFusionRecipe.class::cast)
                .toArray(SimpleFusionRecipe[]::new));
    }

    /**
     * Queues every registered recipe regardless of type, including the upgrade recipes that
     * DEUpgrades targets.
     */
    @ZenMethod
    public static void removeAll() {
        removeRecipes(FusionRecipeAPI.getRecipes().stream().toArray(IFusionRecipe[]::new));
    }

    /**
     * The varargs parameter lets both callers pass their arrays directly; an empty registry queues
     * nothing.
     */
    private static void removeRecipes(IFusionRecipe... recipes) {
        Stream.of(recipes).forEach(DEFusionCrafting::removeRecipe);
    }


}
