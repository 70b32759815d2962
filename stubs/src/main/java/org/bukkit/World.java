// Stand-in for the Bukkit API's World: holds the entities, players included, that stand in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
    private final List<Entity> entities = new ArrayList<>();

    /** Creates the entity at a copy of the location and adds it to this world. */
    public Entity spawnEntity(Location location, EntityType type) {
        return new ArmorStand(this, location);
    }

    /** The live list: an entity adds itself when created and leaves it when removed. */
    public List<Entity> getEntities() {
        return entities;
    }
}
