// Stand-in for the Minecraft server: the server with its one world, scheduler and plug-in manager,
// and the console that loads the plug-in and plays players' actions typed on standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Console implements Server, PluginManager, BukkitScheduler, World, CommandSender {
    private final PrintStream out;
    /** Online players; a player who comes back gets what was left, as the server keeps it. */
    private final Map<String, StandinPlayer> players = new LinkedHashMap<String, StandinPlayer>();
    private final Map<String, StandinPlayer> known = new LinkedHashMap<String, StandinPlayer>();
    private final List<StandinEntity> entities = new ArrayList<StandinEntity>();
    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<ScheduledTask> tasks = new ArrayList<ScheduledTask>();
    private long ticks;
    public JavaPlugin plugin;

    public Console(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(System.out);
        console.enable(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                console.run(line);
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
        console.plugin.onDisable();
    }

    /** Loads plugin.yml from the class path, creates its main class and enables it. */
    public void enable(File pluginsFolder) throws Exception {
        Bukkit.setServer(this);
        Map<String, Object> description;
        try (InputStream in = Console.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(description, pluginsFolder);
        plugin.onEnable();
    }

    /** Runs one console line; see the README for the lines. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].startsWith("/") || words.length > 1 && words[1].startsWith("/")) {
            int at = words[0].startsWith("/") ? 0 : 1;
            CommandSender sender = at == 0 ? this : player(words[0]);
            String label = words[at].substring(1);
            plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
            return;
        }
        String command = words[0];
        StandinPlayer player = words.length > 1 && !command.equals("join") && !command.equals("tick") ? player(words[1]) : null;
        if (command.equals("join")) {
            player = known.computeIfAbsent(words[1].toLowerCase(), name -> new StandinPlayer(this, words[1]));
            players.put(words[1].toLowerCase(), player);
            callEvent(new PlayerJoinEvent(player));
        } else if (command.equals("quit")) {
            // No quit event is fired, while a Bukkit server fires PlayerQuitEvent when a player
            // leaves.
            players.remove(words[1].toLowerCase());
        } else if (command.equals("hold")) {
            int amount = words.length > 3 ? Integer.parseInt(words[3]) : 1;
            player.inventory.slots[player.inventory.heldSlot] = new ItemStack(Material.valueOf(words[2].toUpperCase()), amount);
        } else if (command.equals("slot")) {
            player.inventory.heldSlot = Integer.parseInt(words[2]);
        } else if (command.equals("click")) {
            Action action = words.length > 2 ? Action.valueOf(words[2].toUpperCase()) : Action.RIGHT_CLICK_AIR;
            PlayerInteractEvent event = new PlayerInteractEvent(player, action);
            callEvent(event);
            if (event.isCancelled()) {
                print(player.getName() + ": cancelled");
            }
        } else if (command.equals("move")) {
            callEvent(new PlayerMoveEvent(player));
        } else if (command.equals("look")) {
            player.location.setYaw(Float.parseFloat(words[2]));
            player.location.setPitch(Float.parseFloat(words[3]));
        } else if (command.equals("health")) {
            player.setHealth(Double.parseDouble(words[2]));
        } else if (command.equals("kill")) {
            kill(player, words.length > 2 ? player(words[2]) : null);
        } else if (command.equals("tick")) {
            for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
                tick();
            }
        } else if (command.equals("show")) {
            show(player);
        } else if (command.equals("entities")) {
            for (StandinEntity entity : entities) {
                print(entity.type + " at " + entity.location + " velocity " + entity.velocity);
            }
        } else {
            throw new IllegalArgumentException("Unknown line: " + line);
        }
    }

    private StandinPlayer player(String name) {
        StandinPlayer player = players.get(name.toLowerCase());
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    /** The server sets the killer, fires the death, broadcasts its message, then respawns the victim. */
    private void kill(StandinPlayer victim, Player killer) {
        victim.killer = killer;
        PlayerDeathEvent event = new PlayerDeathEvent(victim, victim.getName() + " died");
        callEvent(event);
        if (event.getDeathMessage() != null && !event.getDeathMessage().isEmpty()) {
            print("[broadcast] " + event.getDeathMessage());
        }
        victim.inventory.clear();
        victim.effects.clear();
        victim.health = victim.getMaxHealth();
    }

    /** Runs the due tasks, moves the entities and counts the effects down. */
    private void tick() {
        for (ScheduledTask task : tasks) {
            if (task.next <= ticks) {
                task.runnable.run();
                task.next += task.period;
            }
        }
        entities.removeIf(entity -> entity.dead);
        for (StandinEntity entity : entities) {
            entity.location.add(entity.velocity);
        }
        for (StandinPlayer player : players.values()) {
            player.effects.replaceAll((type, effect) -> new PotionEffect(type, effect.getDuration() - 1, effect.getAmplifier()));
            player.effects.values().removeIf(effect -> effect.getDuration() <= 0);
        }
        ticks++;
    }

    private void show(StandinPlayer player) {
        print(player.getName() + ": health " + player.health + "/" + player.getMaxHealth() + ", held slot " + player.inventory.heldSlot);
        for (int s = 0; s < player.inventory.slots.length; s++) {
            if (player.inventory.slots[s] != null) {
                print("  " + s + ": " + player.inventory.slots[s]);
            }
        }
        for (int a = 0; a < 4; a++) {
            if (player.inventory.armour[a] != null) {
                print("  " + StandinInventory.ARMOUR[a] + ": " + player.inventory.armour[a]);
            }
        }
        for (PotionEffect effect : player.effects.values()) {
            print("  " + effect.getType().getName() + " " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
        }
    }

    /** Hands the event to every @EventHandler method that takes it. */
    private void callEvent(Object event) {
        // Handlers run in the order they were registered, as this EventHandler has no priority for
        // Bukkit to sort by.
        for (Listener listener : listeners) {
            // Only public methods are found, while Bukkit also registers handlers that the
            // listener class declares as non-public.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (InvocationTargetException e) {
                        // A failing handler stops the event here and the exception reaches the
                        // caller, while a Bukkit server logs it and goes on to the other handlers.
                        throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    static String plain(String text) {
        return text.replaceAll("\u00A7.", "");
    }

    void print(String line) {
        out.println(plain(line));
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public Player getPlayer(String name) {
        // Only an exact name matches, ignoring case, while Bukkit's getPlayer also accepts the
        // start of an online player's name.
        return players.get(name.toLowerCase());
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new ScheduledTask(task, ticks + delay, period));
        return tasks.size();
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        StandinEntity entity = new StandinEntity(type, location.clone());
        entities.add(entity);
        return entity;
    }

    @Override
    public void sendMessage(String message) {
        print("[console] " + message);
    }

    @Override
    public Server getServer() {
        return this;
    }

    @Override
    public String getName() {
        return "console";
    }

    private static final class ScheduledTask {
        final Runnable runnable;
        final long period;
        long next;

        ScheduledTask(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }
}
