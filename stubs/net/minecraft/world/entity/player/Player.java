// Заглушка Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Level level;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public boolean creative, shiftKeyDown;

    public Player(Level level, double x, double y, double z) { super(x, y, z); this.level = level; }

    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public boolean isCreative() { return creative; }
    public boolean isSecondaryUseActive() { return shiftKeyDown; }
    public void swing(InteractionHand hand) { System.out.println("swing " + hand); }

    /**
     * Calls the item's use directly, skipping Minecraft's cooldown checks.
     */
    public InteractionResult use(InteractionHand hand) { return getItemInHand(hand).getItem().use(level, this, hand); }

    // Сначала обработчики Fabric, при PASS — сама сущность
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult result = UseEntityCallback.EVENT.invoker().interact(this, level, hand, entity, null);
        // Falls back to the entity only, not to the held item's interactLivingEntity.
        return result != InteractionResult.PASS ? result : entity.interact(this, hand);
    }
}
