/*
 * On a kill by a player, updates kill, death, streak and coin counters in the plugin's YAML player
 * data, keyed by UUID string, and then messages both players. The killer gains a kill, a streak
 * step and coins scaled by their streak. The victim gains a death, loses 5 coins with a floor of
 * zero, and has their streak reset.
 */
package nl.MireZo.IKitPVP;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Coins implements Listener {
    private Main plugin;

    public Coins(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void Death(PlayerDeathEvent e) {
        Player A = e.getEntity();
        if (A.getKiller() instanceof Player) {
            Player K = A.getKiller();

            String DUUID = A.getUniqueId().toString();
            String KUUID = K.getUniqueId().toString();

            YamlConfiguration playerData = plugin.getPlayerData();

            // getInt yields 0 for a missing path, so a player's first kill or death counts up from
            // zero.
            int Kills = playerData.getInt(KUUID + ".Kills");
            int Deaths = playerData.getInt(DUUID + ".Deaths");
            int KCoins = playerData.getInt(KUUID + ".Coins");
            int DCoins = playerData.getInt(DUUID + ".Coins");
            int KillStreak = playerData.getInt(KUUID + ".KillStreak");

            playerData.set(KUUID + ".Kills", Kills + 1);
            playerData.set(DUUID + ".Deaths", Deaths + 1);
            playerData.set(KUUID + ".KillStreak", KillStreak + 1);

            // For example, 3 coins becomes 0 and 12 becomes 7, so the balance never goes negative.
            if (DCoins < 5) {
                playerData.set(DUUID + ".Coins", 0);
            } else {
                playerData.set(DUUID + ".Coins", DCoins -5);
            }

        playerData.set(DUUID + ".KillStreak", 0);


        // The reward is based on the streak before this kill: 0–4 gives 5, 5–9 gives 10, 10–19
        // gives 15, 20–49 gives 25, 50–99 gives 35, 100 and above gives 50.
        if (KillStreak < 5) {
            playerData.set(KUUID + ".Coins", KCoins + 5);
            // Data is saved only inside these reward branches, after every counter above has been
            // set, so one save covers the whole update.
            plugin.savePlayerData();
        } else if (KillStreak < 10) {
            // For example, a killer read at streak 7 is stored with 8 and gets KCoins + 10.
            playerData.set(KUUID + ".Coins", KCoins + 10);
            plugin.savePlayerData();
        } else if (KillStreak < 20) {
            playerData.set(KUUID + ".Coins", KCoins + 15);
            plugin.savePlayerData();
        } else if (KillStreak < 50) {
            playerData.set(KUUID + ".Coins", KCoins + 25);
            plugin.savePlayerData();
        } else {
            if (KillStreak < 100) {
                playerData.set(KUUID + ".Coins", KCoins + 35);
                plugin.savePlayerData();
            } else if (KillStreak >= 100) {
                playerData.set(KUUID + ".Coins", KCoins + 50);
                plugin.savePlayerData();
            }
        }
        A.sendMessage(ChatColor.RED + "You are killed by " + K.getName());
        K.sendMessage(ChatColor.GREEN + "You have killed " + A.getName());
        }
    }
}
