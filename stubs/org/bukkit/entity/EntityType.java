// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.entity;

public enum EntityType {
    FIREBALL, PLAYER
}
