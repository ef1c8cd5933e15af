/*
 * A dyed cushion item that adds the mod's FART_CUSHION marker component, set to Unit.INSTANCE, to
 * its properties before passing them to the superclass.
 */
package ru.zenmeto.fartpillow.item;

import net.minecraft.util.Unit;
import net.minecraft.world.item.CushionItem;
import net.minecraft.world.item.DyeColor;

import ru.zenmeto.fartpillow.ModComponents;

public class FartCushionItem extends CushionItem {

    // Цветная подушка игры с компонентом-тегом мода
    public FartCushionItem(Properties properties, DyeColor color) {
        super(properties.component(ModComponents.FART_CUSHION, Unit.INSTANCE), color);
    }
}
