// Stand-in for the Bukkit API and a console server that runs the plugin.
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final List<Player> players = new ArrayList<>();

    /**
     * Returns the live, modifiable list, unlike Bukkit's unmodifiable view, so callers can add
     * players to it.
     */
    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public static PluginManager getPluginManager() {
        return new PluginManager();
    }

    public static JavaPlugin load() throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> plugin.command = new Command(name, command.get("usage")));
        getPluginManager().enablePlugin(plugin);
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        for (String name : args) {
            players.add(new Player(name));
        }
        JavaPlugin plugin = load();
        var server = Executors.newSingleThreadScheduledExecutor();
        server.scheduleAtFixedRate(() -> BukkitRunnable.tick(1), 0, 50, TimeUnit.MILLISECONDS);
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" +");
            server.submit(() -> plugin.command.execute(System.out::println, words)).get();
        }
        server.shutdown();
    }

    public static class PluginManager {
        public void enablePlugin(JavaPlugin plugin) {
            plugin.onEnable();
        }

        public void disablePlugin(JavaPlugin plugin) {
            // Clears every plugin's tasks, and does so before onDisable runs; Bukkit cancels only
            // this plugin's tasks, after disabling it.
            BukkitRunnable.TASKS.clear();
            plugin.onDisable();
        }
    }
}
