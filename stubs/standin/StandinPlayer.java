// Stand-in for the Minecraft server: an online player.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Keeps a named player's inventory, potion effects, health and killer in fields, with messages
 * going to the console.
 */
public class StandinPlayer extends StandinEntity implements Player {
    private final Console server;
    private final String name;
    final StandinInventory inventory = new StandinInventory();
    final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    double health = 20;
    Player killer;

    StandinPlayer(Console server, String name) {
        super(EntityType.PLAYER, new Location(server, 0, 64, 0, 0, 0));
        this.server = server;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /** Made from the name, as an offline-mode server does, so a name keeps its data. */
    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    /**
     * Empty in this stub; a real server resends the inventory to the client.
     */
    @Override
    public void updateInventory() {
    }

    /** Replaces an effect of the same type. */
    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    /** A copy, so effects can be removed while it is walked. */
    @Override
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<PotionEffect>(effects.values());
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public void setHealth(double health) {
        // This stub has no range check, unlike the Bukkit server, which throws for health below
        // zero or above the maximum.
        this.health = health;
    }

    @Override
    public double getMaxHealth() {
        // Fixed in this stub; a real player's maximum health can be changed.
        return 20;
    }
}
