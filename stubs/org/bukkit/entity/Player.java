// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import org.bukkit.inventory.ItemStack;

public class Player {
    private final String name;
    private final Inventory inventory = new Inventory();

    public Player(String name) {
        this.name = name;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public class Inventory extends ArrayList<ItemStack> {
        /**
         * Never fills up and returns nothing, unlike Bukkit, which returns the items that did not
         * fit.
         */
        public void addItem(ItemStack item) {
            if (item.type().isItem() && !item.type().isAir()) {
                add(item);
                System.out.println(name + " got " + item.type());
            }
        }
    }
}
