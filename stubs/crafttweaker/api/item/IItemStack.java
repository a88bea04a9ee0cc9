// Stand-in for CraftTweaker's IItemStack: a script's item bracket.
package crafttweaker.api.item;

public interface IItemStack extends IIngredient {}
