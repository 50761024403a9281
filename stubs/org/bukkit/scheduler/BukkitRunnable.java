// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public static final List<BukkitRunnable> TASKS = new ArrayList<>();
    private long next, period;

    /**
     * Ignores the plugin and returns nothing, where Bukkit returns a BukkitTask that can be
     * cancelled.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        next = delay;
        this.period = period;
        TASKS.add(this);
    }

    public static void tick(int ticks) {
        while (ticks-- > 0) {
            for (BukkitRunnable task : TASKS) {
                if (task.next-- <= 0) {
                    task.next = task.period - 1;
                    task.run();
                }
            }
        }
    }
}
