// Stand-in for Minecraft's Ingredient: the stack a recipe slot accepts, or the empty ingredient.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class Ingredient {
    public static final Ingredient EMPTY = new Ingredient(null);

    private final ItemStack stack;

    public Ingredient(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public String toString() {
        return String.valueOf(stack);
    }
}
