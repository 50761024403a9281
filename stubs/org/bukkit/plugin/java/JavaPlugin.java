// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Command command;
    private final Config config = new Config();
    private Map<String, Object> saved;

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public Command getCommand(String name) {
        // Ignores the name and returns the one command, where Bukkit gives null for an unknown
        // name.
        return command;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public Config getConfig() {
        return config;
    }

    public void saveDefaultConfig() {
        if (saved == null) {
            saved = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
        }
    }

    public void reloadConfig() {
        config.clear();
        config.putAll(saved);
    }

    public void saveConfig() {
        saved = new HashMap<>(config);
    }

    public static class Config extends HashMap<String, Object> {
        public int getInt(String path) {
            // Casts the stored value, so a non-integer throws here, where Bukkit gives 0.
            return (Integer) getOrDefault(path, 0);
        }

        public void set(String path, Object value) {
            put(path, value);
        }
    }
}
