// Stand-in for the Bukkit API's Entity: something standing in a world, with a name tag.
package org.bukkit.entity;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.World;

public abstract class Entity {
    private final World world;
    private Location location;
    private String customName;
    private boolean customNameVisible;
    private boolean gravity = true;

    protected Entity(World world, Location location) {
        this.world = world;
        this.location = location.clone();
        world.getEntities().add(this);
    }

    public World getWorld() {
        return world;
    }

    /** A copy, so that adding to it does not move the entity. */
    public Location getLocation() {
        return location.clone();
    }

    public void teleport(Location location) {
        this.location = location.clone();
    }

    /** The other entities of the world within x, y and z blocks of this one on each axis. */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        return world.getEntities().stream()
                .filter(other -> other != this
                        && Math.abs(other.location.getX() - location.getX()) <= x
                        && Math.abs(other.location.getY() - location.getY()) <= y
                        && Math.abs(other.location.getZ() - location.getZ()) <= z)
                .collect(Collectors.toList());
    }

    public void remove() {
        world.getEntities().remove(this);
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }

    public boolean hasGravity() {
        return gravity;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }
}
