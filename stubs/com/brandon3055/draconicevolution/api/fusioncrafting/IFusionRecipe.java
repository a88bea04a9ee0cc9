// Stand-in for Draconic Evolution's IFusionRecipe: any recipe of the fusion crafting registry.
package com.brandon3055.draconicevolution.api.fusioncrafting;

public interface IFusionRecipe {}
