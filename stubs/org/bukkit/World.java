// Bukkit API stand-in.
package org.bukkit;

public class World {
    /**
     * Always (0, 64, 0) here, unlike Bukkit, which returns the world's set spawn.
     */
    public Location getSpawnLocation() { return new Location(0, 64, 0); }
}
