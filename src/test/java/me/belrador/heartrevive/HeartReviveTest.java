/*
 * Runs the plugin on the stub server, where before each test it is enabled, Ann (French locale)
 * and Bob join, and Ann dies. The tests check a revive by donation with short damage immunity,
 * refused donations, and a donation to offline Ann that takes effect when she rejoins.
 */
package me.belrador.heartrevive;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.junit.*;

public class HeartReviveTest {

    Player ann, bob;

    @Before
    public void annDies() throws Exception {
        Bukkit.enable();
        ann = Bukkit.join("Ann", "fr_fr");
        bob = Bukkit.join("Bob", "en_us");
        Bukkit.call(PlayerDeathEvent.class, ann);
    }

    @Test
    public void heartsRevive() throws Exception {
        assertTrue(ann.lastMessage.endsWith("des c\u0153urs."));
        assertFalse(Bukkit.call(PlayerMoveEvent.class, ann));
        Bukkit.dispatchCommand(bob, "donatehp Ann 3");
        // 3 hearts move 6 health, so Ann goes from 20 to 26 and Bob from 20 to 14.
        assertEquals(26, ann.maxHealth.getBaseValue(), 0);
        assertEquals(14, bob.maxHealth.getBaseValue(), 0);
        assertEquals(GameMode.SURVIVAL, ann.getGameMode());
        assertFalse(Bukkit.call(EntityDamageEvent.class, ann));
        Bukkit.tick(100);
        assertTrue(Bukkit.call(EntityDamageEvent.class, ann));
    }

    @Test
    public void refusals() throws Exception {
        // All four attempts must be refused: a dead donor, 10 hearts (all 20 of Bob's health),
        // zero and a non-number.
        Bukkit.dispatchCommand(ann, "donatehp Bob 1");
        for (String hearts : new String[] {"10", "0", "x"}) {
            Bukkit.dispatchCommand(bob, "donatehp Ann " + hearts);
        }
        assertEquals(GameMode.SPECTATOR, ann.getGameMode());
        assertEquals(20, bob.maxHealth.getBaseValue(), 0);
    }

    @Test
    public void reviveOnJoin() throws Exception {
        ann.online = false;
        Bukkit.dispatchCommand(bob, "donatehp Ann 1");
        assertEquals(18, bob.maxHealth.getBaseValue(), 0);
        // join reuses Ann's stored Player, so the ann field sees the revive.
        Bukkit.join("Ann", "fr_fr");
        assertEquals(GameMode.SURVIVAL, ann.getGameMode());
    }
}
