// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit;

public final class Color {
    public static final Color BLACK = new Color("BLACK");

    private final String name;

    private Color(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
