// Bukkit API stand-in.
package org.bukkit;

public class OfflinePlayer {
    public String name;
    public boolean online;

    /**
     * The UUID comes from the name alone, unlike online-mode Bukkit.
     */
    public java.util.UUID getUniqueId() { return java.util.UUID.nameUUIDFromBytes(name.getBytes()); }
    public String getName() { return name; }
    public boolean isOnline() { return online; }
    public boolean hasPlayedBefore() { return Bukkit.players.containsKey(name); }
}
