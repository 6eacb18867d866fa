/*
 * Runs the donatehp command, where a player gives part of their own maximum health to another
 * player, counted in hearts of two health points each. It checks the arguments and makes sure the
 * donor keeps at least one heart of base maximum health. If the target is offline, the donor pays
 * at once and the target's UUID goes into the plugin's shared pending-revive set. If the target is
 * online, they must be in spectator mode, which counts as dead. The health moves to them, and
 * revive restores them once their base maximum health reaches two points.
 */
package me.belrador.heartrevive;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class DonateCommand implements CommandExecutor {

    private final HeartRevive plugin;

    public DonateCommand(HeartRevive plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning true stops Bukkit from also printing the command's usage text, so console
        // senders get no reply at all.
        if (!(sender instanceof Player)) return true;

        Player donor = (Player) sender;

        if (args.length != 2) {
            donor.sendMessage(Messages.get(donor, "usage"));
            return true;
        }

        // A lookup by name always returns an object, even for names never seen, so the
        // played-before and online checks decide whether the player exists.
        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        if (!target.hasPlayedBefore() && !target.isOnline()) {
            donor.sendMessage(Messages.get(donor, "player_not_found"));
            return true;
        }

        double hearts;
        try {
            // parseDouble also accepts "NaN" and "Infinity"; NaN fails the next check, and
            // Infinity fails the keep-one-heart check.
            hearts = Double.parseDouble(args[1]);
        } catch (Exception e) {
            donor.sendMessage(Messages.get(donor, "invalid_number"));
            return true;
        }

        // Reject zero, negative and NaN amounts
        if (!(hearts > 0)) {
            donor.sendMessage(Messages.get(donor, "invalid_number"));
            return true;
        }

        // For example, 3 hearts become 6.0 health points.
        double hp = hearts * 2.0;

        AttributeInstance donorHp = donor.getAttribute(Attribute.GENERIC_MAX_HEALTH);

        // This uses the base value, not current health: with base 20, donating 9 hearts leaves 2.0
        // and passes, while 10 hearts leaves 0.0 and is refused.
        if (donorHp.getBaseValue() - hp < 2.0) {
            donor.sendMessage(Messages.get(donor, "keep_one_heart"));
            return true;
        }

        // Because the pending set is a set, several offline donations to the same player leave one
        // queued entry, although the donor pays each time.
        if (!target.isOnline()) {
            donorHp.setBaseValue(donorHp.getBaseValue() - hp);
            plugin.getPendingRevives().add(target.getUniqueId());
            donor.sendMessage(ChatColor.YELLOW + target.getName()
                    + " will be revived when they join.");
            return true;
        }

        Player onlineTarget = (Player) target;

        // Spectator mode is treated as the dead state, so living targets are refused.
        if (onlineTarget.getGameMode() != GameMode.SPECTATOR) {
            donor.sendMessage(ChatColor.RED + "You can only donate hearts to dead players.");
            return true;
        }

        if (onlineTarget.getUniqueId().equals(donor.getUniqueId())) {
            donor.sendMessage(ChatColor.RED + "You cannot revive yourself.");
            return true;
        }

        AttributeInstance targetHp = onlineTarget.getAttribute(Attribute.GENERIC_MAX_HEALTH);

        // Both base values change before the threshold test, so a target whose base is 1.0 and who
        // gets half a heart (1.0) reaches 2.0 and is revived; smaller gifts stay on the target
        // while they remain a spectator.
        donorHp.setBaseValue(donorHp.getBaseValue() - hp);
        targetHp.setBaseValue(targetHp.getBaseValue() + hp);

        if (targetHp.getBaseValue() >= 2.0) {
            revive(plugin, onlineTarget);
        }

        return true;
    }

    /**
     * Brings a dead player back in survival mode at their bed spawn, or the world spawn when they
     * have none, with one heart of health shown on a ten-heart scale and full food. They get five
     * seconds of invincibility and resistance, and the revival is announced to everyone.
     */
    public static void revive(HeartRevive plugin, Player onlineTarget) {
        Location spawn = onlineTarget.getBedSpawnLocation();
        if (spawn == null) spawn = onlineTarget.getWorld().getSpawnLocation();

        onlineTarget.setGameMode(GameMode.SURVIVAL);
        onlineTarget.teleport(spawn);
        onlineTarget.setHealth(2.0);
        onlineTarget.setHealthScale(20.0);
        onlineTarget.setFoodLevel(20);
        onlineTarget.setSaturation(20f);
        // The flag is cleared 100 ticks later, matching the 100-tick length of the potion effects
        // below.
        ReviveInvincibilityListener.setInvincible(onlineTarget);

        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            ReviveInvincibilityListener.removeInvincible(onlineTarget);
        }, 100L); // 5 seconds (5 * 20 ticks)
        
        // Amplifier 9 is Resistance level 10.
        onlineTarget.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 9, false, false));
        onlineTarget.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 100, 0, false, false));

        // The text follows the revived player's locale, and every player receives that same
        // version.
        String msg = String.format(Messages.get(onlineTarget, "revived"), onlineTarget.getName());
        Bukkit.broadcastMessage(msg);
    }
}
