// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public interface Entity {
    String getName();

    Location getLocation();

    void setVelocity(Vector velocity);

    boolean isDead();

    void remove();
}
