/*
 * Plays the plug-in end to end through the Console: each test types console lines through run,
 * reads the chat and broadcast text it prints, and checks stored numbers through stat. enable runs
 * before every test, building a new console and enabling the plug-in over a fresh temporary
 * plugins folder. Calling enable again inside a test acts as a server restart, so only what
 * reached that folder carries over. The printed text is compared after the console has stripped
 * the colour codes.
 */
package nl.MireZo.IKitPVP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.Console;

/** Each job played through the stand-in console, with the plug-in enabled as the console does. */
class IKitPVPTest {
    /**
     * JUnit gives each test its own empty folder, so no config or player data carries from one
     * test to the next.
     */
    @TempDir
    File plugins;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Console console;

    @BeforeEach
    void enable() throws Exception {
        console = new Console(new PrintStream(out, true));
        console.enable(plugins);
    }

    private String run(String... lines) {
        // Clearing the buffer first makes the result hold only the lines that these commands
        // printed.
        out.reset();
        for (String line : lines) {
            console.run(line);
        }
        return out.toString();
    }

    private int stat(String name, String key) {
        Main main = (Main) console.plugin;
        // Keys are the player's UUID, a dot, then the stat name, so stat("Ann", "Kills") reads the
        // Kills entry under Ann's UUID.
        return main.getPlayerData().getInt(console.getPlayer(name).getUniqueId() + "." + key);
    }

    @Test
    void enableWritesConfigAndKeepsStatsAcrossRestart() throws Exception {
        assertTrue(new File(plugins, "IKitPVP/config.yml").isFile());
        run("join Ann", "join Bob", "kill Bob Ann");
        assertEquals(1, stat("Ann", "KillStreak"));
        // A second enable builds a new console and plug-in over the same folder, so Ann's kill can
        // only come back from what was saved there.
        enable();
        String stats = run("join Ann", "Ann /stats");
        assertTrue(stats.contains("[Ann] You have 1 kills"), stats);
        // After the restart and rejoin, the kill count stays 1 but the streak is expected back at
        // 0.
        assertEquals(0, stat("Ann", "KillStreak"));
    }

    @Test
    void joinSetsMissingStatsAndClearsTheInventoryAndEffects() {
        // The soup setting is removed first; the last check expects it to read 7 again after the
        // joins.
        console.plugin.getConfig().set("Mushroomsoup", null);
        run("join Ann", "Ann /kit wizard", "quit Ann", "join Ann");
        // The three stats are summed, so any one that is not zero fails the check.
        assertEquals(0, stat("Ann", "Kills") + stat("Ann", "Deaths") + stat("Ann", "Coins"));
        assertEquals("no", ((Main) console.plugin).getPlayerData().get(console.getPlayer("Ann").getUniqueId() + ".UseKit"));
        // No slot, armour or effect lines follow the health line, so the wizard kit is gone after
        // the rejoin and health is full.
        assertEquals("Ann: health 20.0/20.0, held slot 0\n", run("show Ann"));
        assertEquals(7, console.plugin.getConfig().getInt("Mushroomsoup.Health"));
    }

    @Test
    void kitListsGivesOneKitALifeAndShowsUsage() {
        assertEquals("[Ann] Kits: Default , Assasin , tank , archer , wizard\n", run("join Ann", "Ann /kit"));
        // The upper-case WIZARD still picks the wizard kit.
        String kit = run("Ann /kit WIZARD", "show Ann");
        assertTrue(kit.contains("[Ann] You have got the Wizard kit"), kit);
        assertTrue(kit.contains("0: 1 BLAZE_ROD \"Wizard Wand\" DAMAGE_ALL 6 unbreakable"), kit);
        assertTrue(kit.contains("boots: 1 LEATHER_BOOTS \"Wizard Boots\" BLACK unbreakable"), kit);
        assertTrue(kit.contains("FIRE_RESISTANCE 1000000 ticks, amplifier 1"), kit);
        assertEquals("[Ann] You already have got a kit\n", run("Ann /kit tank"));
        // Dying frees the kit again, but an unknown kit name and two arguments both make the
        // command fail, so the usage prints once for each.
        assertEquals("[Ann] /kit [kit]\n[Ann] /kit [kit]\n", run("kill Ann", "Ann /kit nothing", "Ann /kit tank archer"));
        // The console is not a player, so even a valid kit name only gives the usage.
        assertEquals("[console] /kit [kit]\n", run("/kit default"));
    }

    @Test
    void statsShowsOwnAndOnlinePlayersStats() {
        run("join Ann", "join Bob", "kill Bob Ann");
        String own = run("Ann /stats");
        // One kill over zero deaths is expected to print as Infinity.
        assertTrue(own.contains("[Ann] You have 1 kills\n[Ann] You have 0 Deaths\n[Ann] Your K/D is Infinity"), own);
        // The lower-case name still finds Bob.
        String other = run("Ann /stats bob");
        assertTrue(other.contains("[Ann] Bob has 0 Kills\n[Ann] Bob has 1 Deaths"), other);
        // Once Bob is offline the lookup fails, and only the usage is printed.
        assertEquals("[Ann] /stats [player]\n", run("quit Bob", "Ann /stats Bob"));
    }

    @Test
    void playerKillCountsStatsCoinsAndMessages() {
        run("join Ann", "join Bob", "Bob /kit default");
        String kill = run("kill Bob Ann");
        assertTrue(kill.contains("[broadcast] Bob was killed by Ann"), kill);
        assertTrue(kill.contains("[Bob] You are killed by Ann") && kill.contains("[Ann] You have killed Bob"), kill);
        run("kill Bob Ann");
        assertEquals(2, stat("Ann", "Kills"));
        assertEquals(2, stat("Ann", "KillStreak"));
        // Two kills at 5 coins each give Ann 10.
        assertEquals(10, stat("Ann", "Coins"));
        assertEquals(2, stat("Bob", "Deaths"));
        assertEquals(0, stat("Bob", "KillStreak"));
        // Bob has died, so he may take a kit again.
        assertEquals("[Bob] You have got the Default kit\n", run("Bob /kit default"));
    }

    @Test
    void victimLosesFiveCoinsButNeverGoesBelowZero() {
        // Ann kills Bob twice for 10 coins, then Bob kills Ann once, which leaves her 10 - 5 = 5.
        run("join Ann", "join Bob", "kill Bob Ann", "kill Bob Ann", "kill Ann Bob");
        assertEquals(5, stat("Ann", "Coins"));
        run("kill Ann Bob");
        // The next death takes the remaining 5 coins, which leaves 0.
        assertEquals(0, stat("Ann", "Coins"));
    }

    @ParameterizedTest
    @CsvSource({"4, 5", "5, 10", "10, 15", "20, 25", "99, 35", "100, 50"})
    void killerCoinsFollowTheStreakTier(int streak, int coins) {
        run("join Ann", "join Bob");
        ((Main) console.plugin).getPlayerData().set(console.getPlayer("Ann").getUniqueId() + ".KillStreak", streak);
        run("kill Bob Ann");
        assertEquals(coins, stat("Ann", "Coins"));
    }

    @Test
    void deathWithoutKillerIsSilentAndAllowsAKit() {
        run("join Ann", "Ann /kit default");
        assertEquals("", run("kill Ann"));
        assertEquals(0, stat("Ann", "Deaths"));
        assertEquals("[Ann] You have got the Archer kit\n", run("Ann /kit archer"));
    }

    @Test
    void soupHealsByTheConfigUpToFullHealthAndLeavesABowl() {
        // The later checks show soup in slot 2: health goes from 10 to 10 + 7 = 17, and that slot
        // becomes a bowl.
        run("join Ann", "Ann /kit default", "health Ann 10", "slot Ann 2", "click Ann");
        String first = run("show Ann");
        assertTrue(first.startsWith("Ann: health 17.0/20.0") && first.contains("2: 1 BOWL"), first);
        // Slot 3 heals 17 + 7 = 24, which is capped at 20, and that slot turns to a bowl; slot 4
        // is clicked at full health, so its soup stays.
        run("slot Ann 3", "click Ann", "slot Ann 4", "click Ann");
        String full = run("show Ann");
        assertTrue(full.startsWith("Ann: health 20.0/20.0") && full.contains("3: 1 BOWL"), full);
        assertTrue(full.contains("4: 1 MUSHROOM_SOUP"), full);
    }

    @Test
    void enderPearlThrowInsideTheCooldownIsCancelled() {
        // The first throw prints nothing and is not cancelled.
        assertEquals("", run("join Ann", "hold Ann ender_pearl 16", "click Ann"));
        String second = run("click Ann");
        // The remaining wait may print as either 15 or 16 seconds.
        assertTrue(second.matches("\\[Ann\\] You can throw a enderpearl again in 1[56] seconds\nAnn: cancelled\n"), second);
    }

    @Test
    void fireballFollowsTheViewAndIsRemovedFarAway() {
        run("join Ann", "hold Ann blaze_rod", "click Ann");
        // At yaw 0 and pitch 0 the view direction is (0, 0, 1), so the fireball shows at z 1.00
        // with a velocity of 0.50 along z.
        assertEquals("FIREBALL at 0.00 64.00 1.00 velocity 0.00 0.00 0.50\n", run("entities"));
        // Yaw 90 turns the direction to (-1, 0, 0). A tick runs the scheduled tasks before it
        // moves the entities, so the new velocity already carries x from 0.00 to -1.00 in that
        // same tick.
        assertEquals("FIREBALL at -1.00 64.00 1.00 velocity -1.00 0.00 0.00\n", run("look Ann 90 0", "tick", "entities"));
        assertTrue(run("click Ann").startsWith("[Ann] You can throw a fireball again in 1"));
        // After 80 more ticks, no entity is left in the list.
        assertEquals("", run("tick 80", "entities"));
    }

    @Test
    void featherLevitatesOnlyWhileHeld() {
        String held = run("join Ann", "hold Ann feather", "move Ann", "show Ann");
        // Moving while the feather is held adds 5 ticks of levitation.
        assertTrue(held.contains("LEVITATION 5 ticks, amplifier 2"), held);
        // After the held slot changes and 5 ticks pass, the effect counts down to 0 and is
        // dropped, and moving does not add it back.
        assertFalse(run("slot Ann 1", "tick 5", "move Ann", "show Ann").contains("LEVITATION"));
    }
}
