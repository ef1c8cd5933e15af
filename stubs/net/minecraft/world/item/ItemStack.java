// Заглушка Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;

public final class ItemStack {
    /**
     * getItem on EMPTY gives an unnamed item here, air in Minecraft.
     */
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()), 0);

    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    public int getMaxStackSize() { return item.properties.maxStackSize; }
    public boolean has(DataComponentType<?> type) { return count > 0 && item.properties.components.containsKey(type); }
    public void shrink(int amount) { count -= amount; }
}
