/*
 * Plugin entry point that registers the death, spectator-lock and invincibility listeners and the
 * donatehp executor. It owns the pending-revive set that the command adds to.
 */
package me.belrador.heartrevive;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

public class HeartRevive extends JavaPlugin {

    private final Set<UUID> pendingRevives = new HashSet<>();

    @Override
    public void onEnable() {
        getLogger().info("HeartRevive enabled!");

        getServer().getPluginManager().registerEvents(new DeathListener(this), this);
        getServer().getPluginManager().registerEvents(new SpectatorLockListener(), this);
        getServer().getPluginManager().registerEvents(new ReviveInvincibilityListener(), this);

        // getCommand only finds commands declared in the plugin's plugin.yml.
        this.getCommand("donatehp").setExecutor(new DonateCommand(this));
    }

    @Override
    public void onDisable() {
        getLogger().info("HeartRevive disabled!");
    }

    // Players queued for revival while offline
    public Set<UUID> getPendingRevives() {
        return pendingRevives;
    }
}
