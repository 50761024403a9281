/*
 * Loads the plugin named in plugin.yml through the stub server, advances simulated ticks, and
 * counts the items in one online player's inventory. It checks that a delay set by command still
 * applies after the plugin reloads.
 */
package xyz.dorbefen.randomitem;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.Test;

public class RandomItemTest {
    @Test
    public void givesItemsOnTheDelaySetBeforeAReload() throws Exception {
        Player steve = new Player("Steve");
        Bukkit.getOnlinePlayers().add(steve);
        Command command = Bukkit.load().command;
        BukkitRunnable.tick(601);
        assertEquals(2, steve.getInventory().size());
        command.execute(System.out::println, "randomitem setdelay 5".split(" "));
        command.execute(System.out::println, "randomitem reload".split(" "));
        BukkitRunnable.tick(2001);
        assertEquals(23, steve.getInventory().size());
    }
}
