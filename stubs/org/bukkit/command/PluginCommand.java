// Stand-in for the Minecraft server's Bukkit API: only what the plug-in calls.
package org.bukkit.command;

/** A command that plugin.yml declares; it runs its executor and shows its usage when that fails. */
public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name);
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * No permission check here, unlike Bukkit.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean success = executor.onCommand(sender, this, label, args);
        if (!success) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return success;
    }
}
