// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World {
    Entity spawnEntity(Location location, EntityType type);
}
