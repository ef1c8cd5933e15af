/*
 * Defines a held item that, when used on the server, plays a randomly pitched oxidized-trumpet
 * note and a cloud puff at the player. It swings the player's arm on both the server and the
 * client. The swing method is found by reflection among public methods named swing and matched by
 * parameter shape, so the same code works with any of three signatures.
 */
package ru.zenmeto.fartpillow.item;

import java.lang.reflect.Method;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class FartPillowItem extends Item {

    public FartPillowItem(Properties properties) {
        super(properties);
    }

    /**
     * Вызывает анимацию взмаха рукой через рефлексию, поддерживая сигнатуры:
     * - swing(InteractionHand) / swing(InteractionHand, boolean)
     * - swing(InteractionHand, SwingAnimation, boolean)
     * Ошибки игнорируются.
     */
    private static void safeSwing(Player player, InteractionHand hand) {
        // Everything runs inside one try block. Any failure, such as a missing class or a rejected
        // invocation, is swallowed, so the item use still completes without a swing.
        try {
            // getMethods lists public methods, including inherited ones. The first method in that
            // order whose parameters fit one of the shapes below is invoked, and the search ends.
            for (Method m : player.getClass().getMethods()) {
                if (!m.getName().equals("swing")) continue;

                Class<?>[] p = m.getParameterTypes();

                // swing(InteractionHand)
                if (p.length == 1 && p[0] == InteractionHand.class) {
                    m.invoke(player, hand);
                    return;
                }

                // swing(InteractionHand, boolean)
                if (p.length == 2 && p[0] == InteractionHand.class && p[1] == boolean.class) {
                    m.invoke(player, hand, true);
                    return;
                }

                // swing(InteractionHand, SwingAnimation, boolean)
                if (p.length == 3 && p[0] == InteractionHand.class) {
                    Object defaultAnim = Class.forName("net.minecraft.world.item.component.SwingAnimation")
                            .getField("DEFAULT")
                            .get(null);
                    m.invoke(player, hand, defaultAnim, true);
                    return;
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Pitch is 0.1 plus a random float times 0.9, so it spans 0.1 up to just under 1.0; for
        // example, a draw of 0.5 gives 0.55.
        if (!level.isClientSide()) {
            // Звук пука из предмета
            float fartPitch = 0.1F + level.getRandom().nextFloat() * 0.9F;
            level.playSound(
                    null,
                    player.getX(), player.getY(), player.getZ(),
                    SoundEvents.NOTE_BLOCK_TRUMPET_OXIDIZED.value(),
                    SoundSource.PLAYERS,
                    1.0F,
                    fartPitch
            );

            // Частицы
            if (level instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(
                        ParticleTypes.CLOUD,
                        player.getX(), player.getY() + 0.2, player.getZ(),
                        5,
                        0.2, 0.5, 0.2,
                        0.05
                );
            }

            // Анимация удара рукой — обратносовместимо
            safeSwing(player, hand);

            return InteractionResult.CONSUME;
        } else {
            // Клиентская визуализация анимации — тоже обратносовместимо
            safeSwing(player, hand);
            return InteractionResult.SUCCESS;
        }
    }
}
