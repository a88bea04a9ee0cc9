/*
 * Tests the Draconic Evolution script bindings against the stub registries. Each test seeds the
 * fusion registry with fixture recipes, runs a script-like lambda and checks the registry and the
 * captured log after postInit. The static registries, the ZSTweaker queues and the global symbols
 * outlive a test instance, so reset clears them and repeats preInit before every test. run also
 * asserts that a script leaves the registry untouched until postInit, so every test that goes
 * through it checks that deferral as well.
 */
package io.github.calrinix.mods.zstweaker.mods.de;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brandon3055.draconicevolution.api.fusioncrafting.FusionRecipeAPI;
import com.brandon3055.draconicevolution.api.fusioncrafting.IFusionRecipe;
import com.brandon3055.draconicevolution.api.fusioncrafting.SimpleFusionRecipe;
import com.brandon3055.draconicevolution.api.itemupgrade.FusionUpgradeRecipe;
import com.brandon3055.draconicevolution.items.ToolUpgrade;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import io.github.calrinix.mods.zstweaker.ZSTweaker;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.Before;
import org.junit.Test;

public class ZSTweakerTest {
    /**
     * JUnit builds a new instance for each test, so this mod and the fixtures below are fresh each
     * time; the static registries they act on are not.
     */
    private final ZSTweaker mod = new ZSTweaker();
    /**
     * coreT1 and coreT2 differ only in tier, starT1 only in result and gemT1 only in catalyst, so
     * each removal test shows which field it matched on.
     */
    private final IFusionRecipe coreT1 = recipe("core", "ingot", 1);
    private final IFusionRecipe coreT2 = recipe("core", "ingot", 2);
    private final IFusionRecipe starT1 = recipe("star", "ingot", 1);
    private final IFusionRecipe gemT1 = recipe("core", "gem", 1);
    /**
     * Upgrade recipes are not SimpleFusionRecipes, which lets tests check that crafting-recipe
     * removals leave them alone.
     */
    private final IFusionRecipe dig0 = new FusionUpgradeRecipe("dig", 0);
    private final IFusionRecipe dig1 = new FusionUpgradeRecipe("dig", 1);
    private final IFusionRecipe attack1 = new FusionUpgradeRecipe("attack", 1);

    /**
     * Clears every static registry and queue before preInit, which registers the DEInjectors
     * global again; preInitRegistersInjectorTiers depends on that.
     */
    @Before
    public void reset() {
        FusionRecipeAPI.getRecipes().clear();
        ToolUpgrade.NAME_TO_ID.clear();
        ToolUpgrade.NAME_MAX_LEVEL.clear();
        ZSTweaker.REMOVALS.clear();
        ZSTweaker.ADDITIONS.clear();
        mod.preInit(new FMLPreInitializationEvent(ZSTweaker.ID));
    }

    private static IFusionRecipe recipe(String result, String catalyst, int tier) {
        return new SimpleFusionRecipe(new ItemStack(result, 0), new ItemStack(catalyst, 0), 100, tier, new ItemStack("dust", 0));
    }

    private static IItemStack item(String id) {
        return CraftTweakerMC.getIItemStack(new ItemStack(id, 0));
    }

    // Runs a script on these recipes, then postInit; gives what was logged.
    private String run(Runnable script, IFusionRecipe... registered) {
        // Replaces the registry with exactly these recipes, in this order, so assertRegistry
        // compares order as well.
        FusionRecipeAPI.getRecipes().clear();
        FusionRecipeAPI.getRecipes().addAll(Arrays.asList(registered));
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The stub CraftTweaker log writes to System.out, so redirecting it captures every logged
        // line; autoflush keeps nothing buffered.
        System.setOut(new PrintStream(log, true));
        try {
            script.run();
            // Nothing may change before postInit, because script calls only queue their changes.
            assertRegistry(registered);
            mod.postInit(new FMLPostInitializationEvent());
        } finally {
            // Restores the real stream even when the script or an assertion throws, so later
            // output is not swallowed.
            System.setOut(out);
        }
        return log.toString();
    }

    private static void assertRegistry(IFusionRecipe... expected) {
        // The recipe classes define no equals, so this compares by identity and order.
        assertEquals(Arrays.asList(expected), FusionRecipeAPI.getRecipes());
    }

    @Test
    public void preInitRegistersInjectorTiers() {
        DEInjectors injectors = DEInjectors.INSTANCE;
        assertEquals(injectors, CraftTweakerAPI.resolveGlobalSymbol("DEInjectors"));
        // basic, wyvern, draconic and chaotic map to tiers 0 to 3.
        assertEquals(Arrays.asList(0, 1, 2, 3), Arrays.asList(injectors.basic.value, injectors.wyvern.value,
                injectors.draconic.value, injectors.chaotic.value));
    }

    @Test
    public void postInitRemovesBeforeAddingAndOnlyOnce() {
        String log = run(() -> {
            DEFusionCrafting.addRecipe(item("core"), item("ingot"), DEInjectors.INSTANCE.wyvern, 100, new IIngredient[] {item("dust")});
            DEFusionCrafting.removeRecipe(item("ingot"), 0);
        }, coreT1);
        // If the addition was never logged, indexOf gives -1 and the check fails as well.
        int removed = log.indexOf("[INFO] Removed recipe: " + coreT1);
        assertTrue(log, removed >= 0 && removed < log.indexOf("[INFO] Added recipe: " + coreT1));
        // The queued addition is a new object, so it is fetched from the registry for the second
        // run.
        IFusionRecipe added = FusionRecipeAPI.getRecipes().get(0);
        // A second postInit with no new calls logs nothing and keeps the recipe, so the queues are
        // emptied once they are applied.
        assertEquals("", run(() -> {}, added));
        assertRegistry(added);
    }

    @Test
    public void addRecipeSplitsCostOverNonNullIngredients() {
        // Two of four entries are non-null, so 1000 is split to 500 per ingredient; chaotic gives
        // tier 3 and the nulls are dropped.
        run(() -> DEFusionCrafting.addRecipe(item("star"), item("gem"), DEInjectors.INSTANCE.chaotic, 1000,
                new IIngredient[] {item("dust"), null, item("ingot"), null}));
        // Compared by text because the recipe has no equals.
        assertEquals(new SimpleFusionRecipe(new ItemStack("star", 0), new ItemStack("gem", 0), 500, 3, "dust:0", "ingot:0").toString(),
                FusionRecipeAPI.getRecipes().get(0).toString());
    }

    /**
     * No non-null entries means dividing the cost by zero; the call throws at once, without run or
     * postInit, so the split happens when the recipe is queued.
     */
    @Test(expected = ArithmeticException.class)
    public void addRecipeWithOnlyNullIngredientsThrows() {
        DEFusionCrafting.addRecipe(item("star"), item("gem"), DEInjectors.INSTANCE.basic, 1000, new IIngredient[] {null});
    }

    @Test
    public void removeRecipeByCatalystMatchesTierOrEveryTierForZero() {
        // Tier 2 takes coreT2 only; gemT1 has another catalyst and dig0 has none.
        run(() -> DEFusionCrafting.removeRecipe(item("ingot"), 2), coreT1, coreT2, gemT1, dig0);
        assertRegistry(coreT1, gemT1, dig0);
        // Tier 0 matches every tier, so both ingot-catalyst recipes go.
        run(() -> DEFusionCrafting.removeRecipe(item("ingot"), 0), coreT1, coreT2, gemT1, dig0);
        assertRegistry(gemT1, dig0);
    }

    @Test
    public void removeRecipeByOutputAndCatalyst() {
        // Only coreT1 has both this output and this catalyst.
        run(() -> DEFusionCrafting.removeRecipe(item("core"), item("ingot"), 0), coreT1, starT1, gemT1);
        assertRegistry(starT1, gemT1);
    }

    @Test
    public void fusionUtilsRemoveSimpleRecipesOrAll() {
        // removeAllCrafting keeps upgrade recipes; removeAll takes everything.
        run(DEFusionUtils::removeAllCrafting, coreT1, dig0, gemT1);
        assertRegistry(dig0);
        run(DEFusionUtils::removeAll, coreT1, dig0);
        assertRegistry();
    }

    @Test
    public void upgradeQueriesLogLevelsAndUnknownNames() {
        // attack is given an id but no max level, so its max level logs as null.
        ToolUpgrade.NAME_TO_ID.put("dig", 0);
        ToolUpgrade.NAME_TO_ID.put("attack", 1);
        ToolUpgrade.NAME_MAX_LEVEL.put("dig", 3);
        // No recipes are registered here; only the log matters.
        String log = run(DEUpgrades::getUpgrades);
        assertTrue(log, log.contains("[INFO] - 'dig': max level: 3") && log.contains("[INFO] - 'attack': max level: null"));
        assertEquals(3, DEUpgrades.getMaxLevel("dig"));
        // An unknown name gives -1 and logs an error; the check runs inside run so that the error
        // is captured.
        log = run(() -> assertEquals(-1, DEUpgrades.getMaxLevel("fly")));
        assertTrue(log, log.contains("[ERROR] Upgrade fly does not exist"));
    }

    @Test
    public void upgradeRemovalsTakeOnlyTheirRecipes() {
        // Removal by name and level takes dig1 only, by name alone every dig level, and
        // removeUpgrades every upgrade recipe, leaving only crafting recipes.
        run(() -> DEUpgrades.removeUpgrade("dig", 1), dig0, dig1, attack1, coreT1);
        assertRegistry(dig0, attack1, coreT1);
        run(() -> DEUpgrades.removeUpgradeLevels("dig"), dig0, dig1, attack1, coreT1);
        assertRegistry(attack1, coreT1);
        run(DEUpgrades::removeUpgrades, dig0, dig1, attack1, coreT1);
        assertRegistry(coreT1);
    }
}
