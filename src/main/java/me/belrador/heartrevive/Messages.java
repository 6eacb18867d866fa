/*
 * Returns a player's chat text for a message key, in French when the player's client locale starts
 * with "fr" and in English otherwise. Each text starts with a colour code.
 */
package me.belrador.heartrevive;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Messages {

    public static String get(Player player, String key) {
        // Lowercasing lets any casing of a French locale, such as "fr_FR" or "fr_ca", match the
        // "fr" prefix.
        String lang = player.getLocale().toLowerCase();
        boolean fr = lang.startsWith("fr");

        switch (key) {
            case "dead":
                return fr
                        ? ChatColor.RED + "Tu es mort. Les autres joueurs peuvent te redonner des c\u0153urs."
                        : ChatColor.RED + "You are dead. Other players can revive you by giving hearts.";
            case "usage":
                return fr
                        ? ChatColor.RED + "Utilisation : /donatehp <joueur> <c\u0153urs>"
                        : ChatColor.RED + "Usage: /donatehp <player> <hearts>";
            case "player_not_found":
                return fr
                        ? ChatColor.RED + "Joueur introuvable."
                        : ChatColor.RED + "Player not found.";
            case "invalid_number":
                return fr
                        ? ChatColor.RED + "Nombre invalide."
                        : ChatColor.RED + "Invalid number.";
            case "keep_one_heart":
                return fr
                        ? ChatColor.RED + "Tu dois garder au moins 1 c\u0153ur."
                        : ChatColor.RED + "You must keep at least 1 heart.";
            // The %s placeholder is filled with the player's name by String.format in
            // DonateCommand.revive, so this entry must keep exactly one %s.
            case "revived":
                return fr
                        ? ChatColor.YELLOW + "%s est revenu \u00e0 la vie !"
                        : ChatColor.YELLOW + "%s has been revived!";
            // An unknown key gives a visible red marker naming the key instead of null, so callers
            // can send the result without checking it.
            default:
                return ChatColor.RED + "[HeartRevive] Missing message: " + key;
        }
    }
}
