// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {
    void setDisplayName(String name);

    boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);

    Spigot spigot();

    class Spigot {
        /**
         * Throws here; Spigot sets the flag.
         */
        public void setUnbreakable(boolean unbreakable) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
