/*
 * While a player moves with a feather in hand, each move event reapplies a short Levitation
 * effect, lifting them for as long as they keep moving.
 */
package nl.MireZo.IKitPVP;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Feather implements Listener {
	@EventHandler
	public void feather(PlayerMoveEvent e){
		Player P = e.getPlayer();
		if(P.getItemInHand().getType() == Material.FEATHER)	{
			// A duration of 5 ticks is a quarter second, and amplifier 2 is level III.
			P.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 5, 2));
		}
	}

}
