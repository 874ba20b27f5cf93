/*
 * Hands out fixed PvP kits through the kit command and tracks, per player, whether a kit has been
 * taken. The record is a "yes" or "no" string under the key "<uuid>.UseKit" in the plugin's player
 * data. The command refuses a second kit while that value reads "yes". The death handler and the
 * join handler are the only places here that set it back to "no", and each saves the data right
 * away. Every kit branch builds named, unbreakable items, puts armor straight into its slots,
 * fills the remaining slots with soup, sets the flag to "yes" and saves.
 */
package nl.MireZo.IKitPVP;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Serves as both the executor of the kit command and an event listener; apart from the plugin
 * reference it holds no state, so the kit flag lives only in the plugin's player data.
 */
public class Kit implements CommandExecutor, Listener {
	
	/**
	 * Gives access to the shared player data store and its save method; assigned once in the
	 * constructor.
	 */
	private Main plugin;
	
	public Kit(Main plugin) {
		this.plugin = plugin;
	}
	
	 /**
	  * Clears the kit flag when the player dies so a kit can be chosen again. This handler does
	  * not touch the inventory or the effects. The flag is written and saved only when it reads
	  * "yes", so a death without a kit makes no save call.
	  */
	 @EventHandler
	  public void DeathKCD(PlayerDeathEvent e)
	  {
	    Player P = e.getEntity();  
		String UUID1 = P.getUniqueId().toString();
		  // Comparing from the literal's side means a null result for a player with no entry makes
		  // the test false instead of throwing.
		  if ("yes".equals(plugin.getPlayerData().get(UUID1+".UseKit"))) {
	    	    plugin.getPlayerData().set(UUID1+".UseKit", "no");
	    	    plugin.savePlayerData(); 
	    }
	  } 
	 
	 /**
	  * Every join resets the flag to "no", empties the inventory and removes the potion effects, so
	  * a player never keeps a kit, its items or its effects across sessions; the flag is written and
	  * saved before the clear.
	  */
	 @EventHandler
	 public void Join(PlayerJoinEvent e) {
		 Player P = e.getPlayer();  
			String UUID1 = P.getUniqueId().toString();
			PlayerInventory PI = P.getInventory();
			plugin.getPlayerData().set(UUID1+".UseKit", "no");
  	    plugin.savePlayerData(); 
  	    PI.clear();
  	    // Removes each active effect by its type, which also covers the long-running effects the
  	    // Assasin, Tank and Wizard kits add.
  	    for (PotionEffect PE : P.getActivePotionEffects()) {
  	    	P.removePotionEffect(PE.getType());
  	    }
	 }

	
	/**
	 * Returning false makes Bukkit show the command's usage text. That happens for a non-player
	 * sender, for a command name other than kit, for two or more arguments, and for a single
	 * argument that names no kit. With no arguments it lists the kits. With one argument it checks
	 * the flag first and then matches the name case-insensitively against five branches.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
	    // Kits need an inventory and a UUID, so console and other non-player senders are turned
	    // away before any cast.
	    if (!(sender instanceof Player)) {
	    	return false;
	    }
	    Player P = ((Player) sender);
	    // The UUID string is the key prefix for this player's entry in the player data.
	    String UUID1 = P.getUniqueId().toString();
	    PlayerInventory PI = P.getInventory();
	    if (cmd.getName().equalsIgnoreCase("kit") && sender instanceof Player) {
	    	if (args.length == 0) {
	    		P.sendMessage(ChatColor.AQUA+"Kits: Default , Assasin , tank , archer , wizard");
	    		return true;
	    	}
	    	if (args.length == 1) {
	    		// Blocks only while the value is exactly "yes", so a missing or "no" entry passes.
	    		// The check runs before the name is matched, so a player who already has a kit
	    		// gets this message even for a misspelled kit name.
	    		if ("yes".equals(plugin.getPlayerData().get(UUID1+".UseKit"))) {
	    			P.sendMessage(ChatColor.RED+"You already have got a kit");
	    			return true;
	    		}
	    		if (args[0].equalsIgnoreCase("default")) {
	    			// Default writes and saves the flag before it builds and gives the items. The
	    			// other four branches do this last, after sending their message.
	    			plugin.getPlayerData().set(UUID1+".UseKit", "yes");
	    			plugin.savePlayerData(); 
	    			ItemStack Sword = new ItemStack(Material.IRON_SWORD, 1);
	    			ItemMeta SwordM = Sword.getItemMeta();
	    			SwordM.setDisplayName(ChatColor.GRAY+"Default sword");	  
	    	    	// Marks the item so it takes no durability damage; every named item in the
	    	    	// five kits repeats this pattern.
	    	    	SwordM.spigot().setUnbreakable(true);
	    			// getItemMeta hands back a copy, so the edited meta has to be written back or
	    			// the name and the unbreakable flag would not reach the item.
	    			Sword.setItemMeta(SwordM); 
	    			ItemStack Steak = new ItemStack(Material.COOKED_BEEF, 32); 
	    			ItemStack CP = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
	    			ItemMeta CPM = CP.getItemMeta();
	    			CPM.setDisplayName(ChatColor.GRAY+"Default ChestPlate");	  
	    	    	CPM.spigot().setUnbreakable(true);
	    			CP.setItemMeta(CPM); 
	    			ItemStack L = new ItemStack(Material.IRON_LEGGINGS, 1);
	    			ItemMeta LM = L.getItemMeta();
	    			LM.setDisplayName(ChatColor.GRAY+"Default Leggings");	  
	    	    	LM.spigot().setUnbreakable(true);
	    			L.setItemMeta(LM); 
	    			ItemStack B = new ItemStack(Material.IRON_BOOTS, 1);
	    			ItemMeta BM = B.getItemMeta();
	    			BM.setDisplayName(ChatColor.GRAY+"Default Boots");	  
	    	    	BM.spigot().setUnbreakable(true);
	    			B.setItemMeta(BM); 
		    		ItemStack H = new ItemStack(Material.IRON_HELMET, 1);
		    	    ItemMeta HM = H.getItemMeta();
		    	    HM.setDisplayName(ChatColor.GRAY+"Default Helmet");	  
		    	    HM.spigot().setUnbreakable(true);
		    	    H.setItemMeta(HM);
	    	    	ItemStack MS = new ItemStack(Material.MUSHROOM_SOUP, 1);
	    			// addItem fills free slots and returns whatever did not fit. That return value
	    			// is never read, so on a crowded inventory the overflow is simply not given.
	    			PI.addItem(new ItemStack[] { Sword });
	    			PI.addItem(new ItemStack[] { Steak });
	    			// The armor setters replace whatever is worn in each slot and use none of the
	    			// 36 storage slots.
	    			PI.setChestplate(CP);
	    			PI.setBoots(B);
	    			PI.setLeggings(L);
	    			PI.setHelmet(H);
	    			// Soup does not stack, so each copy takes its own slot. On an empty inventory
	    			// the sword, the steak and 34 soups come to 36, exactly filling the storage
	    			// slots.
	    			for (int i = 0; i < 34; i++) {
	    				PI.addItem(new ItemStack[] { MS });
	    			}
	    			// Resends the inventory to the client so the new items show at once.
	    			P.updateInventory();
	    			P.sendMessage(ChatColor.AQUA+"You have got the Default kit");
	    			return true;
	    		}
	    		    // The name must match the spelling "Assasin" in any letter case, so "assasin"
	    		    // works but "assassin" falls through to return false. Only the chestplate and
	    		    // leggings are set here; boots and helmet stay as they were.
	    		    if (args[0].equalsIgnoreCase("Assasin")) {
			    		ItemStack Sword = new ItemStack(Material.DIAMOND_SWORD, 1);
		    			ItemMeta SwordM = Sword.getItemMeta();
		    			SwordM.setDisplayName(ChatColor.GRAY+"Assasin sword");	  
		    	    	SwordM.spigot().setUnbreakable(true);
		    			Sword.setItemMeta(SwordM); 
		    			ItemStack Steak = new ItemStack(Material.COOKED_BEEF, 32); 
		    			ItemStack CP = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
		    			ItemMeta CPM = CP.getItemMeta();
		    			CPM.setDisplayName(ChatColor.GRAY+"Assasin ChestPlate");	  
		    	    	CPM.spigot().setUnbreakable(true);
		    			CP.setItemMeta(CPM); 
		    			ItemStack L = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
		    			ItemMeta LM = L.getItemMeta();
		    			LM.setDisplayName(ChatColor.GRAY+"Assasin Leggings");	  
		    	    	LM.spigot().setUnbreakable(true);
		    			L.setItemMeta(LM); 
		    	    	ItemStack MS = new ItemStack(Material.MUSHROOM_SOUP, 1);
		    			PI.addItem(new ItemStack[] { Sword });
		    			PI.addItem(new ItemStack[] { Steak });
		    			PI.setChestplate(CP);
		    			PI.setLeggings(L);
		    			// There are 34 separate calls, one soup each. With the sword and the
		    			// steak, that again fills 36 slots on an empty inventory.
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			PI.addItem(new ItemStack[] { MS });
		    			P.updateInventory();
		    			// Duration is counted in ticks: 1,000,000 / 20 per second = 50,000 s,
		    			// about 13.9 hours. Amplifiers count from zero, so 2 means level III for
		    			// both jump and speed.
		    			P.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1000000, 2));
		    			P.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, 2));
		    			P.sendMessage(ChatColor.AQUA+"You have got the Assasin kit");
			    	    // The flag is set only after the items and effects have been given.
			    	    plugin.getPlayerData().set(UUID1+".UseKit", "yes");
			    	    plugin.savePlayerData(); 
			    		return true;
	    		    }
	    		    // Tank sets all four armor pieces and adds a second wooden sword, named as a
	    		    // shield, after the soups.
	    		    if (args[0].equalsIgnoreCase("Tank")) {
				    		ItemStack Sword = new ItemStack(Material.WOOD_SWORD, 1);
			    			ItemMeta SwordM = Sword.getItemMeta();
			    			SwordM.setDisplayName(ChatColor.GRAY+"Tank sword");	  
			    	    	SwordM.spigot().setUnbreakable(true);
			    			Sword.setItemMeta(SwordM); 
			    			ItemStack S = new ItemStack(Material.WOOD_SWORD, 1);
			    			ItemMeta SM = Sword.getItemMeta();
			    			SM.setDisplayName(ChatColor.GRAY+"Tank Shield");	  
			    	    	SM.spigot().setUnbreakable(true);
			    			S.setItemMeta(SM);
			    			ItemStack Steak = new ItemStack(Material.COOKED_BEEF, 32); 
			    			ItemStack CP = new ItemStack(Material.IRON_CHESTPLATE, 1);
			    			ItemMeta CPM = CP.getItemMeta();
			    			CPM.setDisplayName(ChatColor.GRAY+"Tank ChestPlate");	  
			    	    	CPM.spigot().setUnbreakable(true);
			    			CP.setItemMeta(CPM); 
			    			ItemStack L = new ItemStack(Material.IRON_LEGGINGS, 1);
			    			ItemMeta LM = L.getItemMeta();
			    			LM.setDisplayName(ChatColor.GRAY+"Tank Leggings");	  
			    	    	LM.spigot().setUnbreakable(true);
			    			L.setItemMeta(LM); 
			    			ItemStack B = new ItemStack(Material.IRON_BOOTS, 1);
			    			ItemMeta BM = B.getItemMeta();
			    			BM.setDisplayName(ChatColor.GRAY+"Tank Boots");	  
			    	    	BM.spigot().setUnbreakable(true);
			    			B.setItemMeta(BM); 
				    		ItemStack H = new ItemStack(Material.IRON_HELMET, 1);
				    	    ItemMeta HM = L.getItemMeta();
				    	    HM.setDisplayName(ChatColor.GRAY+"Tank Helmet");	  
				    	    HM.spigot().setUnbreakable(true);
				    	    H.setItemMeta(HM);
			    	    	ItemStack MS = new ItemStack(Material.MUSHROOM_SOUP, 1);
			    			PI.addItem(new ItemStack[] { Sword });
			    			PI.addItem(new ItemStack[] { Steak });
			    			PI.setChestplate(CP);
			    			PI.setLeggings(L);
			    			PI.setBoots(B);
			    			PI.setHelmet(H);
			    			// There are 32 soups here. Sword, steak, 32 soups and the second sword
			    			// added at the end take 35 slots on an empty inventory.
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			// Added after all the soups, so on an empty inventory it lands in the
			    			// last slot that is filled.
			    			PI.addItem(new ItemStack[] { S });
			    			P.updateInventory();
			    			// Amplifier 1 gives Slowness II for the same 1,000,000 ticks.
			    			P.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1000000, 1));
			    			P.sendMessage(ChatColor.AQUA+"You have got the Tank kit");
			    	        plugin.getPlayerData().set(UUID1+".UseKit", "yes");
			    	        plugin.savePlayerData(); 
				    	    return true;
		    		    }
		    		    // Archer is the only kit with a ranged weapon: a bow and three stacks of
		    		    // arrows, plus full chainmail.
		    		    if (args[0].equalsIgnoreCase("archer")) {
				    		ItemStack Sword = new ItemStack(Material.STONE_SWORD, 1);
			    			ItemMeta SwordM = Sword.getItemMeta();
			    			SwordM.setDisplayName(ChatColor.GRAY+"Archer sword");	  
			    	    	SwordM.spigot().setUnbreakable(true);
			    			Sword.setItemMeta(SwordM); 
			    			ItemStack Steak = new ItemStack(Material.COOKED_BEEF, 32); 
			    			ItemStack CP = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
			    			ItemMeta CPM = CP.getItemMeta();
			    			CPM.setDisplayName(ChatColor.GRAY+"Archer ChestPlate");	  
			    	    	CPM.spigot().setUnbreakable(true);
			    			CP.setItemMeta(CPM); 
			    			ItemStack L = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
			    			ItemMeta LM = L.getItemMeta();
			    			LM.setDisplayName(ChatColor.GRAY+"Archer Leggings");	  
			    	    	LM.spigot().setUnbreakable(true);
			    			L.setItemMeta(LM); 
			    			ItemStack B = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
			    			ItemMeta BM = B.getItemMeta();
			    			BM.setDisplayName(ChatColor.GRAY+"Archer Boots");	  
			    	    	BM.spigot().setUnbreakable(true);
			    			B.setItemMeta(BM); 
				    		ItemStack H = new ItemStack(Material.CHAINMAIL_HELMET, 1);
				    	    ItemMeta HM = H.getItemMeta();
				    	    HM.setDisplayName(ChatColor.GRAY+"Archer Helmet");	  
				    	    HM.spigot().setUnbreakable(true);
				    	    H.setItemMeta(HM);
			    	    	ItemStack MS = new ItemStack(Material.MUSHROOM_SOUP, 1);
				    		ItemStack Bow = new ItemStack(Material.BOW, 1);
			    			ItemMeta BowM = Bow.getItemMeta();
			    			BowM.setDisplayName(ChatColor.GRAY+"Archer Bow");	  
			    			BowM.spigot().setUnbreakable(true);
			    			Bow.setItemMeta(BowM); 
			    			// One 64-arrow stack added three times below gives 192 arrows in three
			    			// slots, because a full stack cannot take more.
			    			ItemStack A = new ItemStack(Material.ARROW, 64);
			    			// On an empty inventory the sword, bow and steak take slots 0, 1 and
			    			// 2, and the next six soups take slots 3 to 8, filling the hotbar.
			    			PI.addItem(new ItemStack[] { Sword });
			    			PI.addItem(new ItemStack[] { Bow });
			    			PI.addItem(new ItemStack[] { Steak });
			    			PI.setChestplate(CP);
			    			PI.setBoots(B);
			    			PI.setLeggings(L);
			    			PI.setHelmet(H);
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			// Because six soups come first, the arrows go to slots 9, 10 and 11
			    			// when the inventory started empty.
			    			PI.addItem(new ItemStack[] { A });
			    			PI.addItem(new ItemStack[] { A });
			    			PI.addItem(new ItemStack[] { A });
			    			// These are 23 more soups: 6 + 23 = 29 in all. Together with the
			    			// sword, bow, steak and three arrow stacks, 35 slots are occupied.
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			// Like Default, Archer adds no potion effect, so its kit is only items
			    			// and armor.
			    			P.updateInventory();
			    			P.sendMessage(ChatColor.AQUA+"You have got the Archer kit");
			    	        plugin.getPlayerData().set(UUID1+".UseKit", "yes");
			    	        plugin.savePlayerData(); 
				    	    return true;
		    		    }
		    		    // Wizard fights with a blaze rod instead of a sword and wears black
		    		    // leather armor.
		    		    if (args[0].equalsIgnoreCase("Wizard")) {
				    		ItemStack Blaze = new ItemStack(Material.BLAZE_ROD, 1);
			    			ItemMeta BlazeM = Blaze.getItemMeta();
			    			// DAMAGE_ALL is Sharpness. Level 6 is above its normal maximum of 5,
			    			// which the true ignore-level-restriction argument allows.
			    			BlazeM.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
			    			BlazeM.setDisplayName(ChatColor.GRAY+"Wizard Wand");	  
			    			BlazeM.spigot().setUnbreakable(true);
			    			Blaze.setItemMeta(BlazeM); 
			    			ItemStack Steak = new ItemStack(Material.COOKED_BEEF, 32); 
			    			ItemStack CP = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
			    		    // Leather armor's meta is a LeatherArmorMeta, so the cast holds for
			    		    // all four pieces and gives access to setColor.
			    		    LeatherArmorMeta CPM = (LeatherArmorMeta) CP.getItemMeta();
			    		    CPM.setDisplayName(ChatColor.GRAY+"Wizard ChestPlate");
		    			    CPM.spigot().setUnbreakable(true);
		    			    CPM.setColor(Color.BLACK);
			    			CP.setItemMeta(CPM); 
			    			ItemStack L = new ItemStack(Material.LEATHER_LEGGINGS, 1);
			    			LeatherArmorMeta LM = (LeatherArmorMeta) L.getItemMeta();
			    			LM.setDisplayName(ChatColor.GRAY+"Wizard Leggings");
			    			LM.spigot().setUnbreakable(true);
			    			LM.setColor(Color.BLACK);
			    			L.setItemMeta(LM); 
			    			ItemStack B = new ItemStack(Material.LEATHER_BOOTS, 1);
			    			LeatherArmorMeta BM = (LeatherArmorMeta) B.getItemMeta();
			    			BM.setDisplayName(ChatColor.GRAY+"Wizard Boots");
				    		BM.spigot().setUnbreakable(true);
				    		BM.setColor(Color.BLACK);
				    		B.setItemMeta(BM); 
				    		ItemStack H = new ItemStack(Material.LEATHER_HELMET, 1);
				    	    LeatherArmorMeta HM = (LeatherArmorMeta) H.getItemMeta();
				    	    HM.setDisplayName(ChatColor.GRAY+"Wizard Helmet");
		    			    HM.spigot().setUnbreakable(true);
		    			    HM.setColor(Color.BLACK);
		    			    H.setItemMeta(HM);
			    	    	ItemStack MS = new ItemStack(Material.MUSHROOM_SOUP, 1);
			    			PI.addItem(new ItemStack[] { Blaze });
			    			PI.addItem(new ItemStack[] { Steak });
			    			PI.setChestplate(CP);
			    			PI.setLeggings(L);
			    			PI.setBoots(B);
			    			PI.setHelmet(H);
			    			// Again 34 soups: wand, steak and 34 soups fill 36 slots on an empty
			    			// inventory.
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			PI.addItem(new ItemStack[] { MS });
			    			P.updateInventory();
			    			// Both effects use the same 1,000,000-tick duration with amplifier 1,
			    			// which is level II.
			    			P.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 1000000, 1));
			    			P.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1000000, 1));
			    			P.sendMessage(ChatColor.AQUA+"You have got the Wizard kit");
			    	        plugin.getPlayerData().set(UUID1+".UseKit", "yes");
			    	        plugin.savePlayerData(); 
				    	    return true;
	    		    }
	    	}
	    }
		// Reached for a command name other than kit, for two or more arguments, or for a single
		// argument that names no kit; Bukkit then shows the usage text.
		return false;
}
}
