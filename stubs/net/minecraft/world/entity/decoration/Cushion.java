// Заглушка Minecraft.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

// Сидячая подушка: сажает игрока, если он не крадётся
public class Cushion extends Entity {
    public Cushion(double x, double y, double z) { super(x, y, z); }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        if (player.isSecondaryUseActive()) return InteractionResult.PASS;
        player.startRiding(this);
        return InteractionResult.SUCCESS;
    }
}
