// Заглушка Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> tags = new HashSet<>();
    private final double x, y, z;
    private Entity vehicle;

    public Entity(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public UUID getUUID() { return uuid; }
    /**
     * No 1024-tag limit here, unlike Minecraft.
     */
    public boolean addTag(String tag) { return tags.add(tag); }
    public Set<String> entityTags() { return tags; }
    public Entity getVehicle() { return vehicle; }
    /**
     * Only sets the field; there are no checks and the vehicle keeps no passenger list.
     */
    public void startRiding(Entity vehicle) { this.vehicle = vehicle; }
    public void stopRiding() { vehicle = null; }

    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
