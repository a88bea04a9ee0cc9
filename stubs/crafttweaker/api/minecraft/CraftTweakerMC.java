// Stand-in for CraftTweaker's CraftTweakerMC, which converts between script and game objects.
package crafttweaker.api.minecraft;

import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class CraftTweakerMC {

    public static ItemStack getItemStack(IItemStack item) {
        return item == null ? null : (ItemStack) item.getInternal();
    }

    // A script's null entry gives the empty ingredient.
    public static Ingredient getIngredient(IIngredient ingredient) {
        return ingredient == null ? Ingredient.EMPTY : new Ingredient((ItemStack) ingredient.getInternal());
    }

    // What a script's item bracket gives.
    public static IItemStack getIItemStack(ItemStack stack) {
        return () -> stack;
    }
}
