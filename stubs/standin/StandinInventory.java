// Stand-in for the Minecraft server: a player's 36 slots, four armour pieces and held slot.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandinInventory implements PlayerInventory {
    static final String[] ARMOUR = {"helmet", "chestplate", "leggings", "boots"};

    final ItemStack[] slots = new ItemStack[36];
    final ItemStack[] armour = new ItemStack[4];
    int heldSlot;

    /**
     * Stores copies: first topping up partial stacks of the same item and meta to the material's
     * stack size, then filling the first empty slots; returns what did not fit, by argument index.
     */
    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            int max = items[i].getType().getMaxStackSize();
            for (int pass = 0; pass < 2; pass++) {
                for (int s = 0; s < slots.length && amount > 0; s++) {
                    boolean fits = pass == 0 ? slots[s] != null && slots[s].isSimilar(items[i]) : slots[s] == null;
                    if (fits) {
                        int had = slots[s] == null ? 0 : slots[s].getAmount();
                        int added = Math.min(amount, max - had);
                        if (slots[s] == null) {
                            slots[s] = items[i].clone();
                        }
                        slots[s].setAmount(had + added);
                        amount -= added;
                    }
                }
            }
            if (amount > 0) {
                ItemStack rest = items[i].clone();
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }

    @Override
    public void clear() {
        Arrays.fill(slots, null);
        Arrays.fill(armour, null);
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        // All four armour setters throw on null here, unlike Bukkit, where null empties the slot.
        armour[0] = helmet.clone();
    }

    @Override
    public void setChestplate(ItemStack chestplate) {
        armour[1] = chestplate.clone();
    }

    @Override
    public void setLeggings(ItemStack leggings) {
        armour[2] = leggings.clone();
    }

    @Override
    public void setBoots(ItemStack boots) {
        armour[3] = boots.clone();
    }

    /** The live stack in the held slot, so changing it changes the slot; AIR when empty. */
    @Override
    public ItemStack getItemInHand() {
        return slots[heldSlot] == null ? new ItemStack(Material.AIR, 0) : slots[heldSlot];
    }
}
