// Stand-in for Draconic Evolution's SimpleFusionRecipe: a result made from a catalyst and ingredients.
package com.brandon3055.draconicevolution.api.fusioncrafting;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

/**
 * Holds a fusion recipe's parts; matches a catalyst by item and metadata and returns its stored
 * result for any catalyst.
 */
public class SimpleFusionRecipe implements IFusionRecipe {
    private final ItemStack result;
    private final ItemStack catalyst;
    private final long energyPerIngredient;
    private final int tier;
    private final Object[] ingredients;

    public SimpleFusionRecipe(ItemStack result, ItemStack catalyst, long energyPerIngredient, int tier, Object... ingredients) {
        this.result = result;
        this.catalyst = catalyst;
        this.energyPerIngredient = energyPerIngredient;
        this.tier = tier;
        this.ingredients = ingredients;
    }

    public boolean isRecipeCatalyst(ItemStack stack) {
        return catalyst.isItemEqualIgnoreDurability(stack);
    }

    public ItemStack getRecipeOutput(ItemStack catalyst) {
        return result;
    }

    public int getRecipeTier() {
        return tier;
    }

    @Override
    public String toString() {
        return "SimpleFusionRecipe[result=" + result + ", catalyst=" + catalyst + ", tier=" + tier
                + ", energy=" + energyPerIngredient + ", ingredients=" + Arrays.toString(ingredients) + "]";
    }
}
