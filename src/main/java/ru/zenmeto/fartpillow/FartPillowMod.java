package ru.zenmeto.fartpillow;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.Cushion;
import net.minecraft.world.item.ItemStack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. Components must be registered before items and tabs, because items carry the
 * FART_CUSHION marker and the tab reads ModItems. After that it hooks cushion right-clicks and the
 * end of each server tick.
 */
public class FartPillowMod implements ModInitializer {

    public static final String MOD_ID = "fartpillow";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Тег подушки/кушетки, которые обрабатывает мод
    public static final String FART_TAG = "fartpillow_cushion";

    // UUID игроков, которые "плюхнулись" на подушку в этом тике
    private static final Set<UUID> justSat = new HashSet<>();

    @Override
    public void onInitialize() {
        LOGGER.info("[FartPillow] Initializing mod...");

        // DataComponent
        ModComponents.register();

        // Звуки
        ModSounds.register();

        // Предметы
        ModItems.register();

        // Вкладка креатив-меню для подушек
        ModCreativeTabs.register();

        // ------------ Логика посадки на подушку и постановки её на пол -----------
        UseEntityCallback.EVENT.register((player, world, hand, entity, hr) -> {

            // Нас интересуют только подушки (Cushion)
            if (!(entity instanceof Cushion cushion)) {
                return InteractionResult.PASS;
            }

            // Логика только на сервере
            if (world.isClientSide()) {
                // Only the server tags cushions and records sitters. The client gets PASS and
                // carries on with the vanilla interaction.
                return InteractionResult.PASS;
            }

            ItemStack stack = player.getItemInHand(hand);

            // 1) Если в руке НАШ предмет подушки/кушетки -> добавляем тег
            if (stack.has(ModComponents.FART_CUSHION)) {
                cushion.addTag(FART_TAG);
                if (!player.isCreative()) {
                    stack.shrink(1);
                }
                // Просто помечаем сущность
                return InteractionResult.PASS;
            }

            // 2) Если в руке НЕ наш предмет, но сущность уже помечена тегом
            //    — значит игрок только что сел на подушку.
            if (cushion.entityTags().contains(FART_TAG)) {
                // Если игрок не крадётся, считаем, что он "плюхнулся"
                if (!player.isSecondaryUseActive()) {
                    // Sneaking (secondary use) never records the player. Only the UUID is stored;
                    // the sound waits for the tick end, when the player must actually be riding a
                    // tagged cushion.
                    justSat.add(player.getUUID());
                }
            }

            // Для всех остальных случаев разрешаем ванильную логику (сесть на стул и т.п.)
            return InteractionResult.PASS;
        });

        // ------------ Тик-обработчик: проигрывание "пука" при посадке -----------
        ServerTickEvents.END_SERVER_TICK.register(server -> {

            // Nothing is pending on most ticks, so this skips walking every level and player.
            if (justSat.isEmpty()) {
                return;
            }

            for (ServerLevel level : server.getAllLevels()) {

                for (ServerPlayer player : level.players()) {

                    // Обрабатываем только тех, кого пометили при посадке
                    if (!justSat.contains(player.getUUID())) {
                        continue;
                    }

                    // Every recorded player found in a level is removed whether or not they ended
                    // up seated. A click that did not seat the player therefore never plays a
                    // sound on a later tick.
                    Entity vehicle = player.getVehicle();
                    if (vehicle instanceof Cushion cushion
                            && cushion.entityTags().contains(FART_TAG)) {

                        // Громкость = 1, тональность случайная; звук — окисленная труба нотного блока.
                        float fartPitch = 0.1F + level.getRandom().nextFloat() * 0.9F;
                        // Pitch is 0.1 + [0,1) × 0.9, so it falls in [0.1, 1.0). A null player
                        // means everyone nearby hears it, the sitter included.
                        level.playSound(
                                null,
                                cushion.getX(), cushion.getY(), cushion.getZ(),
                                SoundEvents.NOTE_BLOCK_TRUMPET_OXIDIZED.value(),
                                SoundSource.BLOCKS,
                                1.0F,   // volume
                                fartPitch
                        );

                        // Частицы рядом с кушеткой
                        level.sendParticles(
                                ParticleTypes.CLOUD,
                                cushion.getX(), cushion.getY() + 0.25, cushion.getZ(),
                                5,      // count
                                0.2, 0.5, 0.2,
                                0.05
                        );
                    }

                    // Событие обработано, удаляем игрока из набора
                    justSat.remove(player.getUUID());
                }
            }
        });

        LOGGER.info("[FartPillow] Mod initialization complete!");
    }
}
