/*
 * Builds and registers a creative-menu tab whose icon and contents come from the items ModItems
 * registers. The icon and displayItems lambdas read ModItems only when the game invokes them.
 * ModItems.register must have run by then, or FART_CUSHIONS would be empty and the icon lookup
 * would find no white entry.
 */
package ru.zenmeto.fartpillow;

import java.util.Map;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ModCreativeTabs {

    // Новая вкладка
    public static CreativeModeTab FART_CUSHIONS_TAB;

    public static void register() {
        // Identifier + ResourceKey для вкладки
        var tabId = Identifier.fromNamespaceAndPath(FartPillowMod.MOD_ID, "fart_cushions");
        // The key ties the tab to the fartpillow:fart_cushions id in the creative-tab registry.
        ResourceKey<CreativeModeTab> tabKey =
                ResourceKey.create(BuiltInRegistries.CREATIVE_MODE_TAB.key(), tabId);

        // Создание вкладки через Fabric API
        FART_CUSHIONS_TAB = FabricCreativeModeTab.builder()
                .title(Component.translatable("itemGroup.fartpillow.fart_cushions"))
                .icon(() -> new ItemStack(
                        // Иконка — белая подушка, можно заменить на любую
                        ModItems.FART_CUSHIONS.get(DyeColor.WHITE)
                ))
                .displayItems((enabledFeatures, entries) -> {
                    // Сначала универсальная подушка
                    entries.accept(ModItems.FART_PILLOW);

                    // Затем все 16 цветных предметов кресел
                    for (Map.Entry<DyeColor, Item> entry : ModItems.FART_CUSHIONS.entrySet()) {
                        // Entries are added in map iteration order. FART_CUSHIONS is a
                        // LinkedHashMap filled in DyeColor.values() order, so the tab lists the
                        // colors in that order after the pillow.
                        entries.accept(entry.getValue());
                    }
                })
                .build();

        // Регистрация вкладки
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, tabKey, FART_CUSHIONS_TAB);
    }

    private ModCreativeTabs() {}
}
