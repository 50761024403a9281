// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    /**
     * Only four materials exist here, where Bukkit's enum has hundreds.
     */
    STONE, APPLE, AIR, WATER;

    public boolean isItem() {
        return this != WATER;
    }

    public boolean isAir() {
        return this == AIR;
    }

    public boolean isLegacy() {
        return name().startsWith("LEGACY_");
    }
}
