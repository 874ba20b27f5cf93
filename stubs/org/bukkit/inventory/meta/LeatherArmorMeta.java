// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public interface LeatherArmorMeta extends ItemMeta {
    void setColor(Color color);
}
