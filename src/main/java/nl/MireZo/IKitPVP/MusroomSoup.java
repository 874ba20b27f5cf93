package nl.MireZo.IKitPVP;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Right-clicking with mushroom soup heals by the config's Mushroomsoup.Health and leaves an empty
 * bowl; at full health the soup is kept.
 */
public class MusroomSoup implements Listener {
    private Main plugin;

    public MusroomSoup(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void OnPlayerSoup(PlayerInteractEvent e) {
        Player P = e.getPlayer();
        if (P.getItemInHand().getType() == Material.MUSHROOM_SOUP) {
            // Left clicks and physical actions never eat the soup, whatever is held.
            if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                if (P.getHealth() < P.getMaxHealth()) {
                    // Healing never goes above the maximum health.
                    double Health = P.getHealth() + plugin.getConfig().getInt("Mushroomsoup.Health");
                    // With Health 7, health 10 becomes 17, and 15 becomes 20 rather than 22.
                    P.setHealth(Math.min(Health, P.getMaxHealth()));
                    P.getItemInHand().setType(Material.BOWL);
                }
            }
        }
    }
}
