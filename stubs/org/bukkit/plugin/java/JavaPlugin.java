// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private FileConfiguration config;

    /** Called by the server before onEnable with what plugin.yml says and the server's plugins folder. */
    @SuppressWarnings("unchecked")
    public final void init(Map<String, Object> description, File pluginsFolder) {
        dataFolder = new File(pluginsFolder, (String) description.get("name"));
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
        for (Map.Entry<String, Map<String, String>> command : declared.entrySet()) {
            commands.put(command.getKey(), new PluginCommand(command.getKey(), command.getValue().get("usage")));
        }
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Copies the bundled config.yml into the data folder, only when no file is there yet. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(bundled, file.toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Loads only the file, while Bukkit's getConfig also takes the bundled config.yml as
            // defaults, so a key missing from the file still reads its default there.
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
