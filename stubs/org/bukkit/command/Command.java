// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.Arrays;
import org.bukkit.plugin.java.JavaPlugin;

public class Command {
    private final String name, usage;
    private JavaPlugin executor;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() {
        return name;
    }

    public void setExecutor(JavaPlugin executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String[] words) {
        // Takes the label from the first word, unlike Bukkit, which gets label and args
        // separately.
        if (!executor.onCommand(sender, this, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(usage);
        }
    }
}
