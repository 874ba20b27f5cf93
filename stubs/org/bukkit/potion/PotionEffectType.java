// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.potion;

public class PotionEffectType {
    public static final PotionEffectType FIRE_RESISTANCE = new PotionEffectType("FIRE_RESISTANCE"),
            JUMP = new PotionEffectType("JUMP"), LEVITATION = new PotionEffectType("LEVITATION"),
            SLOW = new PotionEffectType("SLOW"), SPEED = new PotionEffectType("SPEED"),
            WATER_BREATHING = new PotionEffectType("WATER_BREATHING");

    private final String name;

    private PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
