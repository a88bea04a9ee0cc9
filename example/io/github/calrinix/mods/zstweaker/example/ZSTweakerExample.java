/*
 * Runs the whole mod lifecycle in one process. It plays Draconic Evolution by registering fusion
 * recipes and tool upgrades, then plays Forge by creating the mod and firing preInit and init.
 * Next it plays a CraftTweaker script through the Draconic bindings, and last it fires postInit
 * and prints the registry. The script calls must come after preInit, which registers the
 * DEInjectors global, and before postInit, which applies the queued removals and additions.
 */
package io.github.calrinix.mods.zstweaker.example;

import com.brandon3055.draconicevolution.api.fusioncrafting.FusionRecipeAPI;
import com.brandon3055.draconicevolution.api.fusioncrafting.SimpleFusionRecipe;
import com.brandon3055.draconicevolution.api.itemupgrade.FusionUpgradeRecipe;
import com.brandon3055.draconicevolution.items.ToolUpgrade;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import io.github.calrinix.mods.zstweaker.ZSTweaker;
import io.github.calrinix.mods.zstweaker.mods.de.DEFusionCrafting;
import io.github.calrinix.mods.zstweaker.mods.de.DEInjectors;
import io.github.calrinix.mods.zstweaker.mods.de.DEUpgrades;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Does the hosts' part: Draconic Evolution's registrations, Forge's events and a script's calls.
 */
public class ZSTweakerExample {

    public static void main(String[] args) {
        // As Draconic Evolution: its recipes and upgrade names.
        ItemStack core = new ItemStack("draconicevolution:draconic_core", 0);
        ItemStack ingot = new ItemStack("draconicevolution:draconic_ingot", 0);
        ItemStack wyvernCore = new ItemStack("draconicevolution:wyvern_core", 0);
        // Two wyvern core recipes that differ only in tier and energy, so a tier-specific removal
        // can take one and leave the other.
        FusionRecipeAPI.addRecipe(new SimpleFusionRecipe(wyvernCore, core, 1000, 1, ingot));
        FusionRecipeAPI.addRecipe(new SimpleFusionRecipe(wyvernCore, core, 5000, 2, ingot));
        FusionRecipeAPI.addRecipe(new SimpleFusionRecipe(core, ingot, 20000, 3, wyvernCore));
        for (String upgrade : new String[] {"digSpeed", "attackDamage"}) {
            // Ids follow insertion order from the map size: digSpeed gets 0, attackDamage 1.
            ToolUpgrade.NAME_TO_ID.put(upgrade, ToolUpgrade.NAME_TO_ID.size());
            ToolUpgrade.NAME_MAX_LEVEL.put(upgrade, 2);
            // Levels 0 to 2 inclusive give three upgrade recipes per name, six in all.
            for (int level = 0; level <= 2; level++) FusionRecipeAPI.addRecipe(new FusionUpgradeRecipe(upgrade, level));
        }

        // As Forge: the mod and its first events.
        ZSTweaker.INSTANCE = new ZSTweaker();
        ZSTweaker.INSTANCE.preInit(new FMLPreInitializationEvent(ZSTweaker.ID));
        ZSTweaker.INSTANCE.init(new FMLInitializationEvent());

        // As a script, with item brackets.
        DEInjectors injectors = (DEInjectors) CraftTweakerAPI.resolveGlobalSymbol("DEInjectors");
        IItemStack coreItem = CraftTweakerMC.getIItemStack(core);
        IItemStack ingotItem = CraftTweakerMC.getIItemStack(ingot);
        // Draconic is tier 2; by the split the tests expect, 4000 shared by the two non-null cores
        // gives 2000 per ingredient.
        DEFusionCrafting.addRecipe(CraftTweakerMC.getIItemStack(wyvernCore), ingotItem, injectors.draconic, 4000,
                new IIngredient[] {coreItem, null, coreItem});
        // Tier 0 matches every tier, so this takes the core recipe with the ingot catalyst; the
        // recipe just added also has an ingot catalyst but survives, because removals run before
        // additions.
        DEFusionCrafting.removeRecipe(ingotItem, 0);
        // Takes only the tier 2 wyvern core recipe, the one at 5000 energy.
        DEFusionCrafting.removeRecipe(CraftTweakerMC.getIItemStack(wyvernCore), coreItem, 2);
        DEUpgrades.getUpgrades();
        CraftTweakerAPI.logInfo("digSpeed max level: " + DEUpgrades.getMaxLevel("digSpeed"));
        // Queues removal of only the level 2 attackDamage recipe.
        DEUpgrades.removeUpgrade("attackDamage", 2);

        // As Forge: the last event, then the registry as it stands.
        ZSTweaker.INSTANCE.postInit(new FMLPostInitializationEvent());
        System.out.println("Fusion recipes after postInit:");
        FusionRecipeAPI.getRecipes().forEach(recipe -> System.out.println("  " + recipe));
    }
}
