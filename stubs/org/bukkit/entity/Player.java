// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.entity;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends Entity, CommandSender {
    UUID getUniqueId();

    Player getPlayer();

    Player getKiller();

    PlayerInventory getInventory();

    ItemStack getItemInHand();

    void updateInventory();

    boolean addPotionEffect(PotionEffect effect);

    Collection<PotionEffect> getActivePotionEffects();

    void removePotionEffect(PotionEffectType type);

    double getHealth();

    void setHealth(double health);

    double getMaxHealth();
}
