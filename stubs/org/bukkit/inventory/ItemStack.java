// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandinMeta;

public class ItemStack implements Cloneable {
    private Material type;
    private int amount;
    private StandinMeta meta = new StandinMeta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** A copy: changes show on the stack only after setItemMeta. */
    public ItemMeta getItemMeta() {
        return meta.clone();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = ((StandinMeta) meta).clone();
        return true;
    }

    /** The same material and meta, whatever the amount. */
    public boolean isSimilar(ItemStack other) {
        return type == other.type && meta.toString().equals(other.meta.toString());
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.meta = meta.clone();
        return copy;
    }

    @Override
    public String toString() {
        return amount + " " + type + meta;
    }
}
