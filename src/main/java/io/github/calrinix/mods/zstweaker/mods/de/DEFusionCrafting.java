/*
 * Script methods for adding and removing fusion recipes. The removal methods select matching
 * SimpleFusionRecipe entries from the registry at call time, so recipes still waiting in the
 * addition queue are never matched. Every change is wrapped in an ActionDE and queued in
 * ZSTweaker's lists until post-init.
 */
package io.github.calrinix.mods.zstweaker.mods.de;

import com.brandon3055.draconicevolution.api.fusioncrafting.FusionRecipeAPI;
import com.brandon3055.draconicevolution.api.fusioncrafting.IFusionRecipe;
import com.brandon3055.draconicevolution.api.fusioncrafting.SimpleFusionRecipe;

import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenDoc;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import io.github.calrinix.mods.zstweaker.ZSTweaker;

import java.util.stream.Stream;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

import stanhebben.zenscript.annotations.Optional;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("zstweaker.draconic.FusionCrafting")
@ModOnly("draconicevolution")
@ZenRegister
public class DEFusionCrafting {

    @ZenMethod
    @ZenDoc("long energyCost = Total Cost")
    public static void addRecipe(IItemStack result, IItemStack catalyst, DEInjectors.DEInjector tier, long energyCost, IIngredient[] ingredients) {
        // Ingredients equal to Ingredient.EMPTY are dropped before counting. At least one
        // must remain, or the division below throws ArithmeticException.
        Ingredient[] inputs = Stream.of(ingredients).map(CraftTweakerMC::getIngredient).filter(is -> is != Ingredient.EMPTY).toArray(Ingredient[]::new);
        // energyCost is the recipe total and is split evenly over the inputs by integer division:
        // 1000 over three inputs gives 333 per ingredient, so 1 is lost.
        addRecipe(new SimpleFusionRecipe(
                        CraftTweakerMC.getItemStack(result),
                        CraftTweakerMC.getItemStack(catalyst),
                        energyCost / inputs.length,
                        tier.value,
                        inputs));
    }

    /**
     * Queues removal of each simple recipe whose catalyst matches. A tier of 0, which is the
     * default when omitted and also the basic injector's value, matches every tier.
     */
    @ZenMethod
    public static void removeRecipe(IItemStack catalyst, @Optional int tier) {
        FusionRecipeAPI.getRecipes().stream()
                .filter(itr -> itr instanceof SimpleFusionRecipe)
                .map(SimpleFusionRecipe.class::cast)
                .filter(sfr -> sfr.isRecipeCatalyst(CraftTweakerMC.getItemStack(catalyst)))
                .filter(sfr -> sfr.getRecipeTier() == tier || tier == 0)
                .forEach(DEFusionCrafting::removeRecipe);
    }

    /**
     * Works like the catalyst-only removal but also requires the recipe's output for that catalyst
     * to be the same item as output, with durability ignored; tier 0 again matches any tier.
     */
    @ZenMethod
    public static void removeRecipe(IItemStack output, IItemStack catalyst, @Optional int tier) {
        // Converted once here rather than inside each filter call.
        ItemStack mcCatalyst = CraftTweakerMC.getItemStack(catalyst);
        ItemStack mcOutput = CraftTweakerMC.getItemStack(output);
        FusionRecipeAPI.getRecipes().stream()
                .filter(itr -> itr instanceof SimpleFusionRecipe)
                .map(SimpleFusionRecipe.class::cast)
                // filter by catalyst first
                .filter(sfr -> sfr.isRecipeCatalyst(mcCatalyst)
                // then filter by output
                && sfr.getRecipeOutput(mcCatalyst).isItemEqualIgnoreDurability(mcOutput))
                // then filter by tier (optional)
                .filter(sfr -> sfr.getRecipeTier() == tier || tier == 0)
                .forEach(DEFusionCrafting::removeRecipe);
    }

    /**
     * Queues an add action; the single-element stream only adapts the recipe to the list's add
     * method.
     */
    static void addRecipe(IFusionRecipe recipe) {
        Stream.of(recipe).map(ifr -> new ActionDE(ifr, false)).forEach(ZSTweaker.ADDITIONS::add);
    }

    /**
     * Queues a remove action; DEFusionUtils and DEUpgrades also queue their removals through this
     * method.
     */
    static void removeRecipe(IFusionRecipe recipe) {
        Stream.of(recipe).map(ifr -> new ActionDE(ifr, true)).forEach(ZSTweaker.REMOVALS::add);
    }

}
