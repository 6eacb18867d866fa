/*
 * Keeps a set of player UUIDs that take no damage: setInvincible and removeInvincible add and drop
 * entries, and onDamage cancels any damage event whose entity is in the set.
 */
package me.belrador.heartrevive;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class ReviveInvincibilityListener implements Listener {

    /**
     * Static, so one set is shared by every listener instance and by the static methods.
     */
    private static final Set<UUID> invincible = new HashSet<>();

    public static void setInvincible(Player player) {
        invincible.add(player.getUniqueId());
    }

    public static void removeInvincible(Player player) {
        invincible.remove(player.getUniqueId());
    }

    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        if (invincible.contains(event.getEntity().getUniqueId())) {
            event.setCancelled(true);
        }
    }
}
