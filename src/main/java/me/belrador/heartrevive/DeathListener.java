/*
 * Puts each dying player into spectator mode and sends them the "dead" message from Messages. On
 * join, it revives a player through DonateCommand.revive if the plugin had queued their UUID as
 * pending and they are still a spectator.
 */
package me.belrador.heartrevive;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class DeathListener implements Listener {

    private final HeartRevive plugin;

    public DeathListener(HeartRevive plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();
        player.setGameMode(GameMode.SPECTATOR);
        player.sendMessage(Messages.get(player, "dead"));
    }

    // Revive a queued player
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // remove runs first, so a queued entry is cleared even when the player is no longer a
        // spectator and no revive happens.
        if (plugin.getPendingRevives().remove(player.getUniqueId())
                && player.getGameMode() == GameMode.SPECTATOR) {
            DonateCommand.revive(plugin, player);
        }
    }
}
