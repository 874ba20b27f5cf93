// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.enchantments;

public class Enchantment {
    public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL");

    private final String name;

    private Enchantment(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
