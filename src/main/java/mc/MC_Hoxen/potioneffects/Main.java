/*
 * Bukkit plugin that lets players switch potion effects on and off, either by typing a command or
 * by clicking an item in a chest-style menu. onEnable merges the bundled default config into the
 * saved one, builds the menu and registers the class as its own event listener. onCommand handles
 * every command by name: each effect command toggles one effect, removeall strips a fixed set of
 * effects, potions opens the menu and reloadpotions rebuilds it from a freshly read config.
 * onInventoryClick maps a clicked menu slot to a command name through the config and dispatches
 * that command as the player, so menu clicks pass through the same permission checks as typed
 * commands. The menu inventory and its item stacks live in fields that constructInventory
 * replaces, and the menu is recognised by its title.
 */
package mc.MC_Hoxen.potioneffects;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Acts as both the plugin entry point and the listener for its own menu, so one instance holds the
 * config, the menu and the click handling.
 */
public class Main extends JavaPlugin implements Listener
{
  /**
   * Uses the server-wide logger from Bukkit.getLogger() rather than the plugin's own getLogger().
   */
  Logger myPluginLogger = Bukkit.getLogger();
  private Player theSender;
  
  /**
   * The order matters: the config must be loaded before constructInventory reads sizes, slots and
   * names from it, and the listener is registered last so no click reaches a menu that is still
   * being built.
   */
  public void onEnable()
  {
    this.myPluginLogger.info("Potion Commands has successfully loaded! :)");
    
    // copyDefaults(true) copies keys from the config bundled in the jar into the loaded config
    // wherever they are missing. saveConfig then writes the merged result to disk, so a fresh
    // install gets a full file.
    getConfig().options().copyDefaults(true);
    saveConfig();
   
    constructInventory();
    
    Bukkit.getServer().getPluginManager().registerEvents(this, this);
  }
  
  /**
   * onCommand declares a local variable with the same name, which shadows this field inside that
   * method.
   */
  Player player = this.theSender;
  
  /**
   * Every branch returns true, so Bukkit never prints the command's usage text. The name checks
   * are separate ifs compared case-insensitively, and only the one matching the invoked command
   * runs.
   */
  public boolean onCommand(CommandSender theSender, Command command, String commandLabel, String[] args)
  {
 
      // Only /reloadpotions serves a sender that is not a player, such as the console or a command
      // block; the other commands act on the player and refuse such a sender.
      Player player = theSender instanceof Player ? (Player)theSender : null;
      if (player == null && !command.getName().equalsIgnoreCase("reloadpotions")) {
          theSender.sendMessage("Only players can use this command.");
          return true;
      }
     


    // Each effect block follows the same toggle pattern. If the player has the effect, it is
    // removed and the "-Disabled" message is sent. Otherwise the effect is added and the
    // "-Enabled" message is sent. Messages come from the config with '&' colour codes translated,
    // so "&aOn" shows as green "On".
    if (command.getName().equalsIgnoreCase("NightVision"))
    {

      // Without the permission node, only the shared Permission-Denied message is sent and no
      // effect changes.
      if (player.hasPermission("potioneffects.nightvision.use"))
      {
          if (player.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
              player.hasPotionEffect(PotionEffectType.NIGHT_VISION);
              player.removePotionEffect(PotionEffectType.NIGHT_VISION);
              player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Night-Vision-Disabled")));} else {
                  // The duration is counted in ticks. Integer.MAX_VALUE is 2147483647 ticks, about
                  // 107 million seconds at 20 ticks per second, so the effect lasts until it is
                  // removed. Amplifier 1 gives level II, because amplifier 0 is level I.
                  player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 1));
                  player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Night-Vision-Enabled")));
              }
    }else{
    	player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Permission-Denied")));
    }
    }
    
                // Haste is applied through the FAST_DIGGING effect type.
                if (command.getName().equalsIgnoreCase("Haste"))
                {
                  if (player.hasPermission("potioneffects.haste.use"))
                  {
                    if (player.hasPotionEffect(PotionEffectType.FAST_DIGGING)) {
                      player.hasPotionEffect(PotionEffectType.FAST_DIGGING);
                      player.removePotionEffect(PotionEffectType.FAST_DIGGING);
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Haste-Disabled")));}
                    else {
                      player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, Integer.MAX_VALUE, 1));
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Haste-Enabled")));
                    }
                  }else{
                  	player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Permission-Denied")));
                  }
                }
                if (command.getName().equalsIgnoreCase("speed"))
                {
                	
                	  if (player.hasPermission("potioneffects.speed.use"))
                	  {
                    if (player.hasPotionEffect(PotionEffectType.SPEED)) {
                      player.hasPotionEffect(PotionEffectType.SPEED);
                      player.removePotionEffect(PotionEffectType.SPEED);
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Speed-Disabled")));}
                    else {
                      player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Speed-Enabled")));
                    }
                	  }else{
                		player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Permission-Denied")));
                	  }
                }

                if (command.getName().equalsIgnoreCase("WATERBREATHING"))
                {
                 if (player.hasPermission("potioneffects.waterbreathing.use"))
                	 {
                    if (player.hasPotionEffect(PotionEffectType.WATER_BREATHING)) {
                      player.hasPotionEffect(PotionEffectType.WATER_BREATHING);
                      player.removePotionEffect(PotionEffectType.WATER_BREATHING);
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Water-Breathing-Disabled")));}
                    else {
                      player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, Integer.MAX_VALUE, 1));
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Water-Breathing-Enabled")));
                    }
                	 }else{
                			player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Permission-Denied")));
                		  }
                }
                if (command.getName().equalsIgnoreCase("FIRERESISTANCE"))
                {
                 if (player.hasPermission("potioneffects.fireresistance.use"))
                 	 {
                    if (player.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)) {
                      player.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE);
                      player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Fire-Resistance-Disabled")));}
                    else {
                      player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Integer.MAX_VALUE, 1));
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Fire-Resistance-Enabled")));
                    }
                 	 }else{
             			player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Permission-Denied")));
             		  }
                }
                if (command.getName().equalsIgnoreCase("INVISIBILITY"))
                {
                 if (player.hasPermission("potioneffects.invisibility.use"))
                 	 {
                    if (player.hasPotionEffect(PotionEffectType.INVISIBILITY)) {
                      player.hasPotionEffect(PotionEffectType.INVISIBILITY);
                      player.removePotionEffect(PotionEffectType.INVISIBILITY);
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Invisibility-Disabled")));}
                    else {
                      player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 1));
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Invisibility-Enabled")));
                    }
                 	 }else{
             			player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Permission-Denied")));
             		  }
                }
                if (command.getName().equalsIgnoreCase("regeneration"))
                {
                 if (player.hasPermission("potioneffects.regeneration.use"))
                 	 {
                    if (player.hasPotionEffect(PotionEffectType.REGENERATION)) {
                      player.hasPotionEffect(PotionEffectType.REGENERATION);
                      player.removePotionEffect(PotionEffectType.REGENERATION);
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Regeneration-Disabled")));}
                    else {
                      player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 1));
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Regeneration-Enabled")));
                    }
                 	 }else{
             			player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Permission-Denied")));
             		  }
                }
                // Strength is applied through the INCREASE_DAMAGE effect type.
                if (command.getName().equalsIgnoreCase("strength"))
                {
                 if (player.hasPermission("potioneffects.strength.use"))
                 	 {
                    if (player.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)){
                      player.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE);
                      player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Strength-Disabled")));}
                    else {
                      player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, 1));
                      player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Strength-Enabled")));
                    }
                 	 }else{
             			player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Permission-Denied")));
             		  }
                }
                // Removes only the effect types listed here, not whatever the player happens to
                // have. Removing an effect the player does not have does nothing, so the
                // Potions-Removed message is sent either way.
                if (command.getName().equalsIgnoreCase("removeall"))
                {
                 if (player.hasPermission("potioneffects.removeall.use"))
                 {
                player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                player.removePotionEffect(PotionEffectType.ABSORPTION); 
                player.removePotionEffect(PotionEffectType.BLINDNESS); 
                player.removePotionEffect(PotionEffectType.CONFUSION); 
                player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE); 
                player.removePotionEffect(PotionEffectType.FAST_DIGGING); 
                player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE); 
                player.removePotionEffect(PotionEffectType.HARM); 
                player.removePotionEffect(PotionEffectType.HEAL); 
                player.removePotionEffect(PotionEffectType.HEALTH_BOOST); 
                player.removePotionEffect(PotionEffectType.HUNGER); 
                player.removePotionEffect(PotionEffectType.INVISIBILITY); 
                player.removePotionEffect(PotionEffectType.JUMP); 
                player.removePotionEffect(PotionEffectType.NIGHT_VISION); 
                player.removePotionEffect(PotionEffectType.POISON); 
                player.removePotionEffect(PotionEffectType.REGENERATION); 
                player.removePotionEffect(PotionEffectType.SATURATION); 
                player.removePotionEffect(PotionEffectType.SLOW);
                player.removePotionEffect(PotionEffectType.SLOW_DIGGING); 
                player.removePotionEffect(PotionEffectType.SPEED); 
                player.removePotionEffect(PotionEffectType.WATER_BREATHING); 
                player.removePotionEffect(PotionEffectType.WEAKNESS); 
                player.removePotionEffect(PotionEffectType.WEAKNESS);
                player.removePotionEffect(PotionEffectType.WITHER);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Potions-Removed")));
                 }else{
         			player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("Permission-Denied")));
         		  }
                }
                
                if (command.getName().equalsIgnoreCase("potions")) {

                	// Boolean.parseBoolean yields true only for "true" in any letter case. A
                	// missing key gives null, which parses to false and hides the menu.
                	boolean guiEnabled = Boolean.parseBoolean(getConfig().getString("EnablePotionEffectsGUI"));
                	
                	if (!guiEnabled) {
                		// A disabled menu answers with a plain unknown-command style message. This
                		// check runs before the permission check, so it applies to every player.
                		player.sendMessage("Unknown command. Type \"/help\" for help.");
                		return true;
                	}
                	
                    // The menu uses the node potions.gui.use, not one of the potioneffects.* nodes
                    // used by the effect commands.
                    if (player.hasPermission("potions.gui.use")) {
                        player.openInventory(myInventory);
                    } else {
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Permission-Denied")));
                    }
                }

                else if (command.getName().equalsIgnoreCase("reloadpotions")) {

                    // Menus are closed before the rebuild because they are matched against the
                    // title of the current myInventory. If constructInventory ran first with a
                    // changed GUI-Title, the old open menus would no longer match and would stay
                    // open.
                    reloadConfig();

                    for (Player p: getServer().getOnlinePlayers())
                    if (p.getOpenInventory() != null && p.getOpenInventory().getTitle().equals(myInventory.getTitle())) {
                        p.closeInventory();
                        p.sendMessage("Your inventory has been closed to due a plugin data reload; you may now reopen the inventory.");
                    }

                    constructInventory();

                    // Replies to the original sender rather than player, because this branch also
                    // serves the console, where player is null.
                    theSender.sendMessage(ChatColor.RED + "Potion Effects has been reloaded!");
                }
                
                return true;
}
  /**
   * Handles clicks while any inventory whose name equals the menu's is open. Blank filler clicks
   * are cancelled, and clicks on a configured slot close the menu and run that slot's command.
   */
  @EventHandler
  public void onInventoryClick(InventoryClickEvent event)
  {
    // getWhoClicked returns a HumanEntity, and the cast treats it as a Player.
    Player player = (Player)event.getWhoClicked();
    ItemStack clicked = event.getCurrentItem();
    Inventory inventory = event.getInventory();
    if (!inventory.getName().equals(this.myInventory.getName()))
      return; 
    if (clicked == null)
      return;
    Material type = clicked.getType();
    // Blank items are compared by material only, so clicking any item of the same material is
    // cancelled while the menu is open, even one in the player's own inventory.
    if (type == blank.getType()) {
      event.setCancelled(true);
      return;
    }
    String command = null;
    
    // Raw slots number the menu first, from 0 to size-1, and then the player's inventory, so a
    // configured slot inside the menu range only matches menu clicks. If two keys share a slot,
    // the first check in this chain wins. A click that matches no key leaves command null, and the
    // event is left as it is.
    if (event.getRawSlot() == getConfig().getInt("NightVision-Slot")) {
    	command = "nightvision";
    } else if (event.getRawSlot() == getConfig().getInt("Haste-Slot")){
    	command = "haste";
    } else if (event.getRawSlot() == getConfig().getInt("Speed-Slot")) {
    	command = "speed";
    } else if (event.getRawSlot() == getConfig().getInt("WaterBreathing-Slot")) {
    	command = "waterbreathing";
    } else if (event.getRawSlot() == getConfig().getInt("Invisibility-Slot")) {
    	command = "invisibility";
    	} else if (event.getRawSlot() == getConfig().getInt("Regeneration-Slot")) {
        	command = "regeneration";
        } else if (event.getRawSlot() == getConfig().getInt("Strength-Slot")) {
        	command = "strength";
        } else if (event.getRawSlot() == getConfig().getInt("RemoveAll-Slot")) {
        	command = "removeall";
        }
 
  
    
    // The menu is closed before the command is dispatched, and dispatchCommand runs the command as
    // the clicking player. The lowercase names therefore reach onCommand's case-insensitive
    // checks, including its permission checks.
    if(command != null){
     event.setCancelled(true);
     player.closeInventory();
    Bukkit.dispatchCommand(player, command);
  }
}
  
  /**
   * Builds a single item of the given material, with its display name passed through '&'
   * colour-code translation.
   */
  public ItemStack createItem(Material mat, String displayName) {
      ItemStack toReturn = new ItemStack(mat);

      ItemMeta itemMeta = toReturn.getItemMeta();
      itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', displayName));
      toReturn.setItemMeta(itemMeta);
      return toReturn;
  }

  public ItemStack createItem(String matName, String displayName) {
      // The name is upper-cased and spaces become underscores, so "diamond sword" looks up
      // DIAMOND_SWORD. An unknown name gives null from getMaterial, and the method returns null
      // instead of an item.
      Material m = Material.getMaterial(matName.toUpperCase().replace(" ", "_"));
      if (m == null) {
          return null;
      } else {
          return createItem(m, displayName);
      }
  }

  /**
   * A 27-slot menu made when the plugin object is constructed. constructInventory replaces it
   * during onEnable with one sized by GUI-Size.
   */
  Inventory myInventory = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', getConfig().getString("GUI-Title")));
  /**
   * Hold the stacks placed in the menu. onInventoryClick reads only blank, to recognise filler
   * clicks.
   */
  ItemStack blank, nightvision, haste, speed, waterbreathing, invisibility, regeneration, strength, removeall;
  
  /**
   * Builds the menu from the current config. Every slot is first filled with the blank item, then
   * each configured slot is overwritten by its effect item. Any later reference to myInventory
   * sees the new inventory, while menus already open keep the old one.
   */
  public void constructInventory() {

      // Chest-style inventories need a size that is a multiple of 9, so GUI-Size must be 9, 18, 27
      // and so on.
      myInventory = Bukkit.createInventory(null, getConfig().getInt("GUI-Size"), ChatColor.translateAlternateColorCodes('&', getConfig().getString("GUI-Title")));

      // The blank item's material and dye colour are enum names, upper-cased before lookup. The
      // dye colour's data value becomes the stack's damage value. An unknown name makes valueOf
      // throw IllegalArgumentException, which stops the build.
      blank = new ItemStack(Material.valueOf(getConfig().getString("GUI-Blank-Item").toUpperCase()), 1, DyeColor.valueOf(getConfig().getString("GUI-Blank-Item-Color").toUpperCase()).getData());

      ItemMeta blankMeta = blank.getItemMeta();
      // Replaces the material's default name with a single space.
      blankMeta.setDisplayName(" ");
      blank.setItemMeta(blankMeta);

      for (int i = 0; i < myInventory.getSize(); i++) {
          myInventory.setItem(i, blank);
      }
        
        // The configured id is the item id, and the secondary value is the damage value, such as
        // 8198 for a night vision potion (id 373).
        nightvision = new ItemStack(getConfig().getInt("NightVisionDisplayItem"), 1, ((short)(getConfig().getInt("NightVisionDisplayItemSecondary"))));
        // The item is placed before its meta is set, so the meta is then applied both to the
        // field's stack and to the stack read back from the slot. The slot shows the configured
        // name whether or not setItem kept the same object.
        myInventory.setItem(getConfig().getInt("NightVision-Slot"), nightvision);
        ItemMeta nightVisionMeta = nightvision.getItemMeta();
        nightVisionMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NightVision-Display-Name")));
        nightvision.setItemMeta(nightVisionMeta);
        myInventory.getItem(getConfig().getInt("NightVision-Slot")).setItemMeta(nightVisionMeta);
        
        // The Haste item follows the same pattern. Its slot key, Haste-Slot, is also the key
        // onInventoryClick uses to map clicks to the haste command.
        haste = new ItemStack(getConfig().getInt("HasteDisplayItem"), 1, ((short)(getConfig().getInt("HasteDisplayItemSecondary"))));
        myInventory.setItem(getConfig().getInt("Haste-Slot"), haste);
        ItemMeta hasteMeta = haste.getItemMeta();
        hasteMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Haste-Display-Name")));
        haste.setItemMeta(hasteMeta);
        myInventory.getItem(getConfig().getInt("Haste-Slot")).setItemMeta(hasteMeta);
        
        speed = new ItemStack(getConfig().getInt("SpeedDisplayItem"), 1, ((short)(getConfig().getInt("SpeedDisplayItemSecondary"))));
        myInventory.setItem(getConfig().getInt("Speed-Slot"), speed);
        ItemMeta speedMeta = speed.getItemMeta();
        speedMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Speed-Display-Name")));
        speed.setItemMeta(speedMeta);
        myInventory.getItem(getConfig().getInt("Speed-Slot")).setItemMeta(speedMeta);
        
        invisibility = new ItemStack(getConfig().getInt("InvisibilityDisplayItem"), 1, ((short)(getConfig().getInt("InvisibilityDisplayItemSecondary"))));
        myInventory.setItem(getConfig().getInt("Invisibility-Slot"), invisibility);
        ItemMeta invisibilityMeta = invisibility.getItemMeta();
        invisibilityMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Invisibility-Display-Name")));
        invisibility.setItemMeta(invisibilityMeta);
        myInventory.getItem(getConfig().getInt("Invisibility-Slot")).setItemMeta(invisibilityMeta);
        
        // The damage value for this item is read from WaterBreathingItemSecondary, which lacks the
        // "Display" part that the other items' secondary keys have.
        waterbreathing = new ItemStack(getConfig().getInt("WaterBreathingDisplayItem"), 1, ((short)(getConfig().getInt("WaterBreathingItemSecondary"))));
        myInventory.setItem(getConfig().getInt("WaterBreathing-Slot"), waterbreathing);
        ItemMeta waterbreathingMeta = waterbreathing.getItemMeta();
        waterbreathingMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("WaterBreathing-Display-Name")));
        waterbreathing.setItemMeta(waterbreathingMeta);
        myInventory.getItem(getConfig().getInt("WaterBreathing-Slot")).setItemMeta(waterbreathingMeta);
        
        regeneration = new ItemStack(getConfig().getInt("RegenerationDisplayItem"), 1, ((short)(getConfig().getInt("RegenerationDisplayItemSecondary"))));
        myInventory.setItem(getConfig().getInt("Regeneration-Slot"), regeneration);
        ItemMeta regenerationMeta = regeneration.getItemMeta();
        regenerationMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Regeneration-Display-Name")));
        regeneration.setItemMeta(regenerationMeta);
        myInventory.getItem(getConfig().getInt("Regeneration-Slot")).setItemMeta(regenerationMeta);
        
        strength = new ItemStack(getConfig().getInt("StrengthDisplayItem"), 1, ((short)(getConfig().getInt("StrengthDisplayItemSecondary"))));
        myInventory.setItem(getConfig().getInt("Strength-Slot"), strength);
        ItemMeta strengthMeta = strength.getItemMeta();
        strengthMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Strength-Display-Name")));
        strength.setItemMeta(strengthMeta);
        myInventory.getItem(getConfig().getInt("Strength-Slot")).setItemMeta(strengthMeta);
        
        // RemoveAll-Slot places this item and also routes its clicks to the removeall command.
        removeall = new ItemStack(getConfig().getInt("RemoveAllDisplayItem"), 1, ((short)(getConfig().getInt("RemoveAllDisplayItemSecondary"))));
        myInventory.setItem(getConfig().getInt("RemoveAll-Slot"), removeall);
        ItemMeta removeallMeta = removeall.getItemMeta();
        removeallMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("RemoveAll-Display-Name")));
        removeall.setItemMeta(removeallMeta);
        myInventory.getItem(getConfig().getInt("RemoveAll-Slot")).setItemMeta(removeallMeta);
	}
  
  /**
   * Only logs. The config is not saved here, so edits made in memory since the last save are not
   * written out.
   */
  public void onDisable()
  {
    this.myPluginLogger.info("Potion Commands has been disabled!");
  }
}
