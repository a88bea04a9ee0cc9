/*
 * Mod entry point: registers the injector tiers as a script global, then in post-init applies the
 * recipe actions that script methods have queued in the two shared lists, removals first.
 */
package io.github.calrinix.mods.zstweaker;

import com.google.common.collect.Lists;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.IAction;

import io.github.calrinix.mods.zstweaker.mods.de.DEInjectors;

import java.util.ArrayList;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = ZSTweaker.ID, name = ZSTweaker.NAME, version = ZSTweaker.VERSION, acceptedMinecraftVersions = "[1.12.2]", dependencies = ZSTweaker.DEPENDENCIES)
public class ZSTweaker {

    public static final String ID = "zstweaker";
    public static final String NAME = "ZSTweaker";
    public static final String VERSION = "1.0.0";
    /**
     * CraftTweaker is required, while brandonscore and draconicevolution only have to load before
     * this mod when they are present.
     */
    public static final String DEPENDENCIES = "required-after:crafttweaker;after:brandonscore;after:draconicevolution;";

    @Mod.Instance(ZSTweaker.ID)
    public static ZSTweaker INSTANCE;
    public Logger modLog;

    public static final ArrayList<IAction> REMOVALS = Lists.newArrayList();
    public static final ArrayList<IAction> ADDITIONS = Lists.newArrayList();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        modLog = event.getModLog();
        modLog.info("PreInit");
        // Scripts reach the tiers through the global name DEInjectors, which is bound to
        // DEInjectors.INSTANCE.
        CraftTweakerAPI.registerGlobalSymbol("DEInjectors",
                CraftTweakerAPI.getJavaStaticFieldSymbol(DEInjectors.class, "INSTANCE"));
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        modLog.info("Init");
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        modLog.info("PostInit");
        // Removals run before additions, so a script can remove a recipe and add its replacement;
        // each list is cleared afterwards so no action is applied twice.
        REMOVALS.forEach(CraftTweakerAPI::apply);
        REMOVALS.clear();
        ADDITIONS.forEach(CraftTweakerAPI::apply);
        ADDITIONS.clear();
    }
}
