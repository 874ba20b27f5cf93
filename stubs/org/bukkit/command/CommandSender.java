// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
    void sendMessage(String message);

    Server getServer();

    String getName();
}
