/*
 * Limits ender pearl throws to one per 16 seconds per player. EPC records when each UUID may next
 * throw, and any right-click with a pearl before that time is cancelled.
 */
package nl.MireZo.IKitPVP;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class EnderPearl implements Listener {
    public HashMap<UUID, Long> EPC = new HashMap<UUID, Long>();

    @EventHandler
    public void OnPlayerEnderPearl(PlayerInteractEvent e) {
        Player P = e.getPlayer();
        if (P.getItemInHand().getType() == Material.ENDER_PEARL) {
            if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                if (EPC.containsKey(P.getUniqueId())) {
                    if (EPC.get(P.getUniqueId()) > System.currentTimeMillis()) {
                        // Cancelling the interaction keeps the pearl from being thrown.
                        // updateInventory below resends the inventory so the client shows the
                        // pearl still held.
                        e.setCancelled(true);
                        long EPR = EPC.get(P.getUniqueId()) - System.currentTimeMillis();
                        P.sendMessage(ChatColor.RED + "You can throw a enderpearl again in " + (EPR / 1000) + " seconds");
                        P.updateInventory();


                    } else {
                        EPC.put(P.getUniqueId(), System.currentTimeMillis() + 16000);
                    }

                } else {
                    // On the first throw for this UUID there is no entry yet, so the throw goes
                    // ahead and the cooldown starts.
                    EPC.put(P.getUniqueId(), System.currentTimeMillis() + 16000);
                }
            }
        }
    }
}
