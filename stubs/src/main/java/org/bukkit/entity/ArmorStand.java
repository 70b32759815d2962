// Stand-in for the Bukkit API's ArmorStand.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class ArmorStand extends Entity {
    private boolean visible = true;

    /**
     * Constructing one puts it in the world at once, whereas Bukkit's ArmorStand is an interface
     * got only by spawning.
     */
    public ArmorStand(World world, Location location) {
        super(world, location);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
