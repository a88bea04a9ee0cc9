/*
 * Deferred change to the fusion recipe registry: holds one recipe and whether to remove or add it,
 * applies that change in apply(), and describes it for the log as "Removed recipe: " or "Added
 * recipe: " followed by the recipe's toString.
 */
package io.github.calrinix.mods.zstweaker.mods.de;

import com.brandon3055.draconicevolution.api.fusioncrafting.FusionRecipeAPI;
import com.brandon3055.draconicevolution.api.fusioncrafting.IFusionRecipe;

import crafttweaker.IAction;

public class ActionDE implements IAction {
    private final IFusionRecipe recipe;
    private final boolean remove;

    public ActionDE(IFusionRecipe recipe, boolean remove) {
        this.recipe = recipe;
        this.remove = remove;
    }

    @Override
    public void apply() {
        if (remove) {
            FusionRecipeAPI.removeRecipe(recipe);
        } else {
            FusionRecipeAPI.addRecipe(recipe);
        }
    }

    @Override
    public String describe() {
        return (this.remove ? "Removed" : "Added") + " recipe: " + this.recipe.toString();
    }
}
