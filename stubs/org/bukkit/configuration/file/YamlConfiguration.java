// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    /** A missing file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try (InputStream in = Files.newInputStream(file.toPath())) {
                Map<String, Object> loaded = new Yaml().load(in);
                if (loaded != null) {
                    config.root = loaded;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return config;
    }
}
