/*
 * Script helpers for tool upgrades: they read the upgrade name tables from ToolUpgrade to list
 * names and look up maximum levels, and they queue removal of FusionUpgradeRecipe entries filtered
 * by upgrade name and level.
 */
package io.github.calrinix.mods.zstweaker.mods.de;

import com.brandon3055.draconicevolution.api.fusioncrafting.FusionRecipeAPI;
import com.brandon3055.draconicevolution.api.itemupgrade.FusionUpgradeRecipe;
import com.brandon3055.draconicevolution.items.ToolUpgrade;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;

import java.util.Map;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("zstweaker.draconic.Upgrades")
@ModOnly("draconicevolution")
@ZenRegister
public class DEUpgrades {

    /**
     * Both maps are the ToolUpgrade tables themselves, keyed by upgrade name.
     */
    private static final Map<String, Integer> NAME_TO_ID = ToolUpgrade.NAME_TO_ID;
    private static final Map<String, Integer> NAME_MAX_LEVEL = ToolUpgrade.NAME_MAX_LEVEL;

    @ZenMethod
    public static void getUpgrades() {
        CraftTweakerAPI.logInfo("This is a list of all DE Upgrades :");
        // Iterates the keys of NAME_TO_ID and looks each one up in NAME_MAX_LEVEL, logging one
        // line per upgrade.
        NAME_TO_ID.forEach((key, value) -> CraftTweakerAPI.logInfo(String.format("- '%s': max level: %d", key, NAME_MAX_LEVEL.get(key))));
    }

    @ZenMethod
    public static int getMaxLevel(String upg) {
        // -1 marks an unknown name: it is logged as an error and also returned, so callers should
        // check for it.
        final int max = NAME_MAX_LEVEL.getOrDefault(upg, -1);
        if (max == -1) CraftTweakerAPI.logError("Upgrade " + upg + " does not exist");
        return max;
    }

    @ZenMethod
    public static void removeUpgrade(String upg, int level) {
        // Removes only the recipe for exactly that level; names are compared case-sensitively.
        FusionRecipeAPI.getRecipes().stream()
                .filter(itr -> itr instanceof FusionUpgradeRecipe)
                .map(FusionUpgradeRecipe.class::cast)
                .filter(fur -> fur.upgrade.equals(upg) && fur.upgradeLevel == level)
                .forEach(DEFusionCrafting::removeRecipe);
    }

    @ZenMethod
    public static void removeUpgradeLevels(String upg) {
        // Removes every level of the named upgrade.
        FusionRecipeAPI.getRecipes().stream()
                .filter(itr -> itr instanceof FusionUpgradeRecipe)
                .map(FusionUpgradeRecipe.class::cast)
                .filter(fur -> fur.upgrade.equals(upg))
                .forEach(DEFusionCrafting::removeRecipe);
    }

    @ZenMethod
    public static void removeUpgrades() {
        // Removes all upgrade recipes while keeping other fusion recipes.
        FusionRecipeAPI.getRecipes().stream()
                .filter(ifr -> ifr instanceof FusionUpgradeRecipe)
                .map(FusionUpgradeRecipe.class::cast)
                .forEach(DEFusionCrafting::removeRecipe);
    }

}
