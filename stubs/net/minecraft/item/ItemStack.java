// Stand-in for Minecraft's ItemStack: an item id with its metadata.
package net.minecraft.item;

public class ItemStack {
    private final String item;
    private final int meta;

    public ItemStack(String item, int meta) {
        this.item = item;
        this.meta = meta;
    }

    // The same item and metadata; this stand-in has no durability to ignore.
    public boolean isItemEqualIgnoreDurability(ItemStack other) {
        return other != null && item.equals(other.item) && meta == other.meta;
    }

    @Override
    public String toString() {
        return item + ":" + meta;
    }
}
