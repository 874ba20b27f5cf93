// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);
}
