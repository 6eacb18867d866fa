// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;

public class JavaPlugin {
    public void onEnable() {}
    public void onDisable() {}
    /**
     * Shared global logger, unlike Bukkit's per-plugin logger.
     */
    public java.util.logging.Logger getLogger() { return java.util.logging.Logger.getGlobal(); }
    public Bukkit getServer() { return new Bukkit(); }
    public org.bukkit.command.Command getCommand(String name) { return Bukkit.getPluginCommand(name); }
}
