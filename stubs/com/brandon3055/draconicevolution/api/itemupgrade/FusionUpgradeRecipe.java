// Stand-in for Draconic Evolution's FusionUpgradeRecipe: the recipe that raises a tool upgrade to a level.
package com.brandon3055.draconicevolution.api.itemupgrade;

import com.brandon3055.draconicevolution.api.fusioncrafting.IFusionRecipe;

public class FusionUpgradeRecipe implements IFusionRecipe {
    public final String upgrade;
    public final int upgradeLevel;

    public FusionUpgradeRecipe(String upgrade, int upgradeLevel) {
        this.upgrade = upgrade;
        this.upgradeLevel = upgradeLevel;
    }

    @Override
    public String toString() {
        return "FusionUpgradeRecipe[upgrade=" + upgrade + ", level=" + upgradeLevel + "]";
    }
}
