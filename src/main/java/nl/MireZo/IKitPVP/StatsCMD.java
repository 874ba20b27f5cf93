/*
 * Answers the stats command by looking up Kills and Deaths by UUID in the plugin's shared player
 * data and messaging them to the sender. With no argument it shows the sender's own counts plus a
 * kill/death ratio. With one name it shows an online player's counts, without a ratio. Returning
 * false on the other paths lets Bukkit show the command's usage.
 */
package nl.MireZo.IKitPVP;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsCMD implements CommandExecutor {

    /**
     * Source of the shared player data; this command only reads it and never saves.
     */
    private Main plugin;

    public StatsCMD(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
        // The sender must be a player; any other sender gets the usage text.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player P = (Player) sender;


        if (cmd.getName().equalsIgnoreCase("stats")) {
            if (args.length == 0) {
                String UUID1 = P.getUniqueId().toString();
                // getInt yields 0 for a missing key, so a player with no entries shows 0.
                int Kills = plugin.getPlayerData().getInt(UUID1 + ".Kills");
                int Deaths = plugin.getPlayerData().getInt(UUID1 + ".Deaths");

                // The cast before dividing keeps the fraction: 10 kills and 4 deaths give 2.5
                // rather than 2.
                double ratio = (double) Kills / Deaths;

                P.sendMessage(ChatColor.GREEN + "You have " + ChatColor.AQUA + Kills + ChatColor.GREEN + " kills");
                P.sendMessage(ChatColor.GREEN + "You have " + ChatColor.AQUA + Deaths + ChatColor.GREEN + " Deaths");
                P.sendMessage(ChatColor.GREEN + "Your K/D is " + ChatColor.AQUA + ratio);
                return true;

            } else if (args.length == 1) {
                // Looks the name up among players currently online.
                Player T = P.getServer().getPlayer(args[0]);

                // Target player is not online
                if (T == null) {
                    return false;
                }

                String UUID1 = T.getUniqueId().toString();

                int Kills = plugin.getPlayerData().getInt(UUID1 + ".Kills");
                int Deaths = plugin.getPlayerData().getInt(UUID1 + ".Deaths");

                P.sendMessage(ChatColor.GREEN + T.getName() + " has " + ChatColor.AQUA + Kills + ChatColor.GREEN + " Kills");
                P.sendMessage(ChatColor.GREEN + T.getName() + " has " + ChatColor.AQUA + Deaths + ChatColor.GREEN + " Deaths");
                return true;

            }
        }
        // Reached with two or more arguments, so usage is shown.
        return false;
    }
}
