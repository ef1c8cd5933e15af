// Заглушка Minecraft.
package net.minecraft.world.item;

public class CushionItem extends Item {
    public CushionItem(Properties properties, DyeColor color) { super(properties); }
}
