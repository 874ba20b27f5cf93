/*
 * Lets a player holding a blaze rod right-click to launch a fireball, at most once per 16 seconds,
 * and then steers that fireball every tick toward wherever the player is looking. The interact
 * handler spawns the fireball, records it in FireballS keyed by player, and writes the next
 * allowed time into BRC. The repeating task started by the constructor walks FireballS, re-aims
 * each entry, and drops entries whose fireball is gone or out of range.
 */
package nl.MireZo.IKitPVP;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;

public class BlazeRod implements Listener{
	/**
	 * Holds one fireball per player: a new throw replaces the entry, so an earlier fireball that
	 * is still flying is no longer steered.
	 */
	private HashMap<Player, Entity> FireballS = new HashMap<Player, Entity>();
	/**
	 * Stores the millisecond time after which the player may throw again; for example, a throw at
	 * 1000 ms stores 17000.
	 */
	public HashMap<UUID, Long> BRC = new HashMap<UUID, Long>();
	
public BlazeRod(Main plugin){
		// Every tick, steer each thrown fireball along its owner's view direction
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			@Override
			public void run(){
				for(Iterator<Player> I = FireballS.keySet().iterator(); I.hasNext();){
					Player P = I.next();
					Entity F = FireballS.get(P);
					
					// A fireball that has exploded, is in another world than its owner, or drifted
					// more than 80 blocks from its owner, is removed and no longer steered.
					if(F.isDead() || P.getLocation().getWorld() != F.getLocation().getWorld() || P.getLocation().distance(F.getLocation()) > 80.0d){
						F.remove();
						// Removing through the iterator rather than the map avoids a
						// ConcurrentModificationException partway through the loop.
						I.remove();
						continue;
					}
								
					Vector V = P.getLocation().getDirection();
					// getDirection returns a unit vector, so the fireball moves about one block
					// per tick, which is faster than the 0.5 it is launched with.
					F.setVelocity(V.multiply(1));
				}
			}
		}, 0L, 1L);
	}

	@EventHandler
	public void onblazerod(PlayerInteractEvent e) {
		Player P = e.getPlayer();
		if (P.getItemInHand().getType() == Material.BLAZE_ROD) {
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if (BRC.containsKey(P.getUniqueId())) {
					if (BRC.get(P.getUniqueId()) > System.currentTimeMillis()) {
						long BRR = BRC.get(P.getUniqueId()) - System.currentTimeMillis();
						// Integer division truncates, so 2500 ms left shows as 2 seconds and
						// anything under a second shows 0.
						P.sendMessage(ChatColor.RED + "You can throw a fireball again in " + (BRR / 1000) + " seconds");


					} else {
						Location loc = P.getLocation();
						// loc.add changes loc itself, so the fireball spawns one block ahead of
						// the player's position along the view direction.
						Entity F = loc.getWorld().spawnEntity(loc.add(loc.getDirection()), EntityType.FIREBALL);
						F.setVelocity(loc.getDirection().multiply(0.5D));
						FireballS.put(P, F);
						BRC.put(P.getUniqueId(), System.currentTimeMillis() + 16000);
					}

				} else {
					Location loc = P.getLocation();
					Entity F = loc.getWorld().spawnEntity(loc.add(loc.getDirection()), EntityType.FIREBALL);
					F.setVelocity(loc.getDirection().multiply(0.5D));
					FireballS.put(P, F);
					BRC.put(P.getUniqueId(), System.currentTimeMillis() + 16000);
				}
			}
		}
	}
}
