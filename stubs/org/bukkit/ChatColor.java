// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
    DARK_RED('4'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
