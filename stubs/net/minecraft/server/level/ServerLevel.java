// Заглушка Minecraft.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel() { super(false); }

    public List<ServerPlayer> players() { return players; }

    public void sendParticles(Identifier particle, double x, double y, double z, int count,
            double xDist, double yDist, double zDist, double speed) {
        // Only prints; spread and speed are ignored and no packets are sent.
        System.out.println("particles " + particle + " x" + count + " at " + x + " " + y + " " + z);
    }
}
