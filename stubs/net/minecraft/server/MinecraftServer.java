// Заглушка Minecraft.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final List<ServerLevel> levels;

    public MinecraftServer(ServerLevel... levels) { this.levels = List.of(levels); }

    public Iterable<ServerLevel> getAllLevels() { return levels; }

    /**
     * Only fires the end-tick listeners; no levels or entities are ticked.
     */
    public void tickServer() { ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this); }
}
