// Stand-in for CraftTweaker's IIngredient: what a script passes for a recipe input.
package crafttweaker.api.item;

public interface IIngredient {
    Object getInternal();
}
