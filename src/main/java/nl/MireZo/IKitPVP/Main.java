/*
 * Sets up a kit-PvP plugin. It registers the event listeners and the stats and kit command
 * executors, then loads per-player stats from PlayerData.yml in the data folder. Other classes
 * read and write that data through getPlayerData and savePlayerData. When a player joins, any
 * missing stat counters are set to zero and the kill streak is reset. A join also seeds the
 * mushroom soup heal value in config.yml if it is missing.
 */
package nl.MireZo.IKitPVP;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * In-memory copy of PlayerData.yml, keyed by player UUID with Kills, Deaths, Coins and
     * KillStreak beneath. It is null until onEnable loads it.
     */
    private YamlConfiguration playerdata;

    @Override
    public void onEnable() {
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(this, this);
        getServer().getPluginManager().registerEvents(new MusroomSoup(this), this);
        getServer().getPluginManager().registerEvents(new EnderPearl(), this);
        getServer().getPluginManager().registerEvents(new Feather(), this);
        getServer().getPluginManager().registerEvents(new Coins(this), this);
        getServer().getPluginManager().registerEvents(new Kit(this), this);
        getServer().getPluginManager().registerEvents(new DeathMessage(this), this);
        pm.registerEvents(new BlazeRod(this), this);
        // Writes the bundled config.yml only when no config file exists yet.
        saveDefaultConfig();
        getCommand("stats").setExecutor(new StatsCMD(this));
        getCommand("kit").setExecutor(new Kit(this));
        File playerdatafile = new File(getDataFolder(), "PlayerData.yml");
        // A missing file loads as an empty configuration, so the first start needs no
        // PlayerData.yml.
        this.playerdata = YamlConfiguration.loadConfiguration(playerdatafile);

    }

    public YamlConfiguration getPlayerData() {
        return playerdata;
    }

    /**
     * Writes the whole in-memory data back to disk; on an IOException the trace is printed and the
     * in-memory values are kept.
     */
    public void savePlayerData() {
        File playerdatafile = new File(getDataFolder(), "PlayerData.yml");
        try {
            getPlayerData().save(playerdatafile);
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onDisable() {

    }

    @EventHandler
    public void ActivatePlayerData(PlayerJoinEvent e) {
        Player P = e.getPlayer();
        String UUID1 = P.getUniqueId().toString();
        // Only missing counters become 0, so existing kills, deaths and coins are kept when a
        // player rejoins.
        if (!getPlayerData().contains(UUID1 + ".Kills")) {
            getPlayerData().set(UUID1 + ".Kills", 0);
            savePlayerData();
        }
        if (!getPlayerData().contains(UUID1 + ".Deaths")) {
            getPlayerData().set(UUID1 + ".Deaths", 0);
            savePlayerData();
        }
        if (!getPlayerData().contains(UUID1 + ".Coins")) {
            getPlayerData().set(UUID1 + ".Coins", 0);
            savePlayerData();
        }
        // The kill streak is reset to 0 on every join, whatever its stored value.
        getPlayerData().set(UUID1 + ".KillStreak", 0);
        savePlayerData();
    }

    @EventHandler
    public void ActivateConfig(PlayerJoinEvent e) {
        // The default heal of 7 is added only when the key is absent, so an edited value survives.
        if (!getConfig().contains("Mushroomsoup.Health")) {
            getConfig().set("Mushroomsoup.Health", 7);
            saveConfig();
        }
    }
}
