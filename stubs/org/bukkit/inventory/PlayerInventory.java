// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    void clear();

    void setHelmet(ItemStack helmet);

    void setChestplate(ItemStack chestplate);

    void setLeggings(ItemStack leggings);

    void setBoots(ItemStack boots);

    ItemStack getItemInHand();
}
