/*
 * Gives every online player one random item on a repeating timer and lets senders view, change or
 * reload the delay with the randomitem command. onEnable reads the delay in seconds from the
 * config and schedules giveRandomItem with that period in ticks. Reload disables and re-enables
 * the plugin, so onEnable runs again and reads the stored value.
 */
package xyz.dorbefen.randomitem;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class RandomItem extends JavaPlugin {
    /**
     * Created in onEnable before the timer is scheduled, since getRandomMaterial needs it.
     */
    private Random random;
    private int randomItemDelay = 30;

    @Override
    public void onEnable() {
        getCommand("randomitem").setExecutor(this);

        saveDefaultConfig();
        reloadConfig();

        randomItemDelay = getConfig().getInt("randomitemdelay");

        getLogger().info("Плагин успешно запущен!");

        random = new Random();

        // The period is fixed when scheduled: a 30 second delay gives 600 ticks, and the first run
        // happens at tick 0, right after enabling.
        new BukkitRunnable() {
            @Override
            public void run() {
                giveRandomItem();
            }
        }.runTaskTimer(this, 0, randomItemDelay * 20L); // Задержка в тиках (20 тиков = 1 секунда)
    }

    /**
     * Accepts any int, including zero or negative, and saves it; the running timer keeps its old
     * period until onEnable runs again.
     */
    public void setRandomItemDelay(int seconds) {
        randomItemDelay = seconds;
        getConfig().set("randomitemdelay", seconds);
        saveConfig();
    }

    private boolean getRandomItemDelayCommand(CommandSender sender) {
        sender.sendMessage("Текущее значение задержки: " + randomItemDelay + " секунд.");
        return true;
    }

    private boolean reloadRandomItemCommand(CommandSender sender) {
        Bukkit.getPluginManager().disablePlugin(this);
        Bukkit.getPluginManager().enablePlugin(this);
        sender.sendMessage("Плагин успешно перезапущен.");
        return true;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("randomitem")) {
            if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
                return reloadRandomItemCommand(sender);
            } else if (args.length > 0 && args[0].equalsIgnoreCase("getdelay")) {
                return getRandomItemDelayCommand(sender);
            } else if (args.length > 0 && args[0].equalsIgnoreCase("setdelay")) {
                if (args.length < 2) {
                    sender.sendMessage("Использование: /randomitem setdelay <время в секундах>");
                    return true;
                }

                try {
                    int seconds = Integer.parseInt(args[1]);
                    setRandomItemDelay(seconds);
                    sender.sendMessage("Время выдачи случайного предмета изменено на " + seconds + " секунд.");
                    return true;
                } catch (NumberFormatException e) {
                    sender.sendMessage("Неправильный формат числа.");
                    return true;
                }
            }
        }
        // No argument or an unknown subcommand falls through to false, which makes Bukkit show the
        // command's usage.
        return false;
    }

    private void giveRandomItem() {
        // Each player gets an independently drawn material; addItem's leftovers are ignored, so a
        // full inventory receives nothing.
        for (Player player : Bukkit.getOnlinePlayers()) {
            Material randomMaterial = getRandomMaterial();
            ItemStack itemStack = new ItemStack(randomMaterial);
            player.getInventory().addItem(itemStack);
        }
    }

    private Material getRandomMaterial() {
        Material[] materials = Material.values();
        Material material = materials[random.nextInt(materials.length)];
        // Draws again until the pick is a non-legacy, non-air material that can be an item, so
        // only such materials reach an ItemStack.
        return !material.isLegacy() && material.isItem() && !material.isAir() ? material : getRandomMaterial();
    }

    @Override
    public void onDisable() {
        getLogger().info("Плагин успешно отключен!");
    }
}
