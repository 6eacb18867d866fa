// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.attribute.*;
import org.bukkit.potion.PotionEffect;

public class Player extends OfflinePlayer implements org.bukkit.command.CommandSender {
    public AttributeInstance maxHealth = new AttributeInstance();
    GameMode gameMode = GameMode.SURVIVAL;
    public double health = 20;
    public Location location, bedSpawn;
    public String lastMessage;
    String locale;

    public Player(String name, String locale) { this.name = name; this.locale = locale; }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode mode) { gameMode = mode; }
    public AttributeInstance getAttribute(Attribute a) { return maxHealth; }
    public Location getBedSpawnLocation() { return bedSpawn; }
    public World getWorld() { return new World(); }
    public void teleport(Location to) { location = to; }
    public void setHealth(double h) { health = h; }
    /**
     * These four methods ignore their argument, unlike Bukkit, which applies health scale, food
     * level, saturation and potion effects.
     */
    public void setHealthScale(double d) {}
    public void setFoodLevel(int i) {}
    public void setSaturation(float f) {}
    public void addPotionEffect(PotionEffect e) {}
    public String getLocale() { return locale; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + (lastMessage = message)); }
}
