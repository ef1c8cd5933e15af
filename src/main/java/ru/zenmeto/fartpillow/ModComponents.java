/*
 * Registers a persistent, network-synchronized data component that holds only a Unit value. An
 * item stack is marked as one of this mod's items simply by having the component. FART_CUSHION
 * stays null until register runs.
 */
package ru.zenmeto.fartpillow;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Unit;

public final class ModComponents {

    // Компонент-тег «это наш предмет»
    public static DataComponentType<Unit> FART_CUSHION;

    public static void register() {
        // Компонент (простой Unit без полей)
        var id = Identifier.fromNamespaceAndPath(FartPillowMod.MOD_ID, "fart_cushion");

        ResourceKey<DataComponentType<?>> componentKey =
                ResourceKey.create(BuiltInRegistries.DATA_COMPONENT_TYPE.key(), id);

        DataComponentType<Unit> type = DataComponentType.<Unit>builder()
                .persistent(Unit.CODEC)
                .networkSynchronized(Unit.STREAM_CODEC)
                .build();

        // Registry.register returns the registered instance, and that instance is what has()
        // checks on stacks compare against.
        FART_CUSHION = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, componentKey, type);
    }

    private ModComponents() {}
}
