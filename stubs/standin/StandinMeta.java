// Stand-in for the Minecraft server: the item meta of every item, leather armour's colour included.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Stores an item's name, enchantments, leather colour and unbreakable flag, and prints them for
 * `show`.
 */
public class StandinMeta implements LeatherArmorMeta, Cloneable {
    private String displayName;
    private Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
    private Color color;
    private boolean unbreakable;

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // This stub ignores ignoreLevelRestriction and stores any level, whereas the Bukkit server
        // refuses a level outside the enchantment's range unless that flag is set.
        return !Integer.valueOf(level).equals(enchantments.put(enchantment, level));
    }

    @Override
    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public void setUnbreakable(boolean unbreakable) {
                StandinMeta.this.unbreakable = unbreakable;
            }
        };
    }

    @Override
    public StandinMeta clone() {
        try {
            StandinMeta copy = (StandinMeta) super.clone();
            copy.enchantments = new LinkedHashMap<Enchantment, Integer>(enchantments);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** What `show` prints behind an item; empty for an item with no meta. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        if (displayName != null) {
            text.append(" \"").append(Console.plain(displayName)).append('"');
        }
        for (Map.Entry<Enchantment, Integer> enchantment : enchantments.entrySet()) {
            text.append(' ').append(enchantment.getKey().getName()).append(' ').append(enchantment.getValue());
        }
        if (color != null) {
            text.append(' ').append(color);
        }
        return text.append(unbreakable ? " unbreakable" : "").toString();
    }
}
