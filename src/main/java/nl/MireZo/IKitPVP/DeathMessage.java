/*
 * Replaces the server's death broadcast. Deaths with a player killer get a coloured "was killed
 * by" line, and all other deaths get an empty message.
 */
package nl.MireZo.IKitPVP;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathMessage implements Listener {
    private Main plugin;

    public DeathMessage(Main plugin) {
            this.plugin = plugin;
        }

        @EventHandler
                public void DeathM (PlayerDeathEvent e) {
                Entity P = e.getEntity();
                Entity K = e.getEntity().getKiller();

                // instanceof is false for null, so a death with no killer takes the else branch.
                if (K instanceof Player) {
                    e.setDeathMessage(ChatColor.AQUA + P.getName() + ChatColor.DARK_RED + " was killed by " + ChatColor.AQUA + K.getName());
                } else {
                    e.setDeathMessage("");
                }

        }
}
