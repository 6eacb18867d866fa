// Bukkit API stand-in and the server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    static Properties yml = new Properties();
    static Map<String, Player> players = new HashMap<>();
    static Map<String, Command> commands = new HashMap<>();
    static List<Listener> listeners = new ArrayList<>();
    static Map<Runnable, Long> tasks = new HashMap<>();
    static long now;

    public static JavaPlugin enable() throws Exception {
        players.clear(); listeners.clear(); tasks.clear();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public static Bukkit getScheduler() { return new Bukkit(); }
    public Bukkit getPluginManager() { return this; }
    public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }
    public void runTaskLater(JavaPlugin p, Runnable task, long delay) { tasks.put(task, now + delay); }

    public static Command getPluginCommand(String name) {
        return yml.containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
    }

    public static void dispatchCommand(CommandSender sender, String line) {
        String[] args = line.split(" ");
        Command command = commands.get(args[0]);
        // Nothing is returned and the executor's result is dropped, unlike Bukkit's
        // dispatchCommand, which returns a boolean.
        command.executor.onCommand(sender, command, args[0], Arrays.copyOfRange(args, 1, args.length));
    }

    public static Player join(String name, String locale) throws Exception {
        Player player = players.computeIfAbsent(name, n -> new Player(n, locale));
        player.online = true;
        call(org.bukkit.event.player.PlayerJoinEvent.class, player);
        return player;
    }

    public static OfflinePlayer getOfflinePlayer(String name) {
        return players.getOrDefault(name, new Player(name, "en_us"));
    }

    public static void broadcastMessage(String message) {
        for (Player p : players.values()) if (p.online) p.sendMessage(message);
    }

    public static boolean call(Class<? extends Event> type, Player player) throws Exception {
        Event event = type.getConstructor().newInstance();
        event.player = player;
        for (Listener l : listeners) for (var m : l.getClass().getMethods())
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == type) m.invoke(l, event);
        return !event.cancelled;
    }

    public static void tick(long ticks) {
        now += ticks;
        // Delayed tasks run only when tick is called, unlike Bukkit, whose scheduler advances by
        // itself each server tick.
        new HashMap<>(tasks).forEach((task, due) -> { if (due <= now) { tasks.remove(task); task.run(); } });
    }
}
