// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.plugin;

public interface Plugin {
}
