/*
 * Creates and registers the mod's items, each under a fartpillow id: one pillow that stacks to 16,
 * and one single-stack cushion item per dye color that carries its color. Both fields are filled
 * only by register, so FART_PILLOW is null and FART_CUSHIONS is empty until it runs.
 */
package ru.zenmeto.fartpillow;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;

import ru.zenmeto.fartpillow.item.FartCushionItem;
import ru.zenmeto.fartpillow.item.FartPillowItem;

public final class ModItems {

    // Универсальная подушка
    public static Item FART_PILLOW;

    // 16 цветных кресел
    public static final Map<DyeColor, Item> FART_CUSHIONS = new LinkedHashMap<>();

    /**
     * Builds the registry key from the given path and returns the registered item, which is the
     * value callers store.
     */
    private static Item registerItem(String path, Item item) {
        var id = Identifier.fromNamespaceAndPath(FartPillowMod.MOD_ID, path);
        ResourceKey<Item> key = ResourceKey.create(BuiltInRegistries.ITEM.key(), id);
        return Registry.register(BuiltInRegistries.ITEM, key, item);
    }

    public static void register() {
        FART_PILLOW = registerItem("fart_pillow", new FartPillowItem(
                new Item.Properties()
                        .setId(ResourceKey.create(BuiltInRegistries.ITEM.key(),
                                Identifier.fromNamespaceAndPath(FartPillowMod.MOD_ID, "fart_pillow")))
                        .stacksTo(16)
        ));

        // Цветные кресла — по одному на каждый цвет красителя
        for (DyeColor color : DyeColor.values()) {
            String colorName = color.getName();
            // For example, DyeColor.RED, whose getName is red, yields the id
            // fartpillow:red_fart_cushion.
            var id = Identifier.fromNamespaceAndPath(FartPillowMod.MOD_ID, colorName + "_fart_cushion");
            ResourceKey<Item> key = ResourceKey.create(BuiltInRegistries.ITEM.key(), id);

            Item item = new FartCushionItem(new Item.Properties()
                    .setId(key)
                    .stacksTo(1), color);

            Registry.register(BuiltInRegistries.ITEM, key, item);
            // Insertion follows DyeColor.values() order, and the creative tab relies on that order
            // for its listing.
            FART_CUSHIONS.put(color, item);
        }
    }

    private ModItems() {}
}
