// Stand-in for the Bukkit API's EntityType: the one type ElvaLix spawns.
package org.bukkit.entity;

public enum EntityType {
    ARMOR_STAND
}
