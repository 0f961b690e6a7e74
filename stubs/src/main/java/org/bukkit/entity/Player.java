/*
 * Keeps permissions, effects, the open view and every message in memory, printing each change.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Stand-in of a Bukkit player, not the real one: it keeps its effects, permissions and open
 * inventory, and prints what happens to it, as a console shows one player's side.
 */
public class Player implements CommandSender
{
  private final String name;
  private final boolean op;
  private final Set<String> permissions;
  private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<PotionEffectType, PotionEffect>(PotionEffectType.class);
  private InventoryView openInventory;
  /** Every message this player was sent, in order. */
  public final List<String> messages = new ArrayList<String>();

  public Player(String name, boolean op, String... permissions)
  {
    this.name = name;
    this.op = op;
    this.permissions = new HashSet<String>(Arrays.asList(permissions));
  }

  public void sendMessage(String message)
  {
    messages.add(message);
    System.out.println("[to " + name + "] " + message);
  }

  public boolean hasPermission(String permission)
  {
    return op || permissions.contains(permission);
  }

  public boolean hasPotionEffect(PotionEffectType type)
  {
    return effects.containsKey(type);
  }

  public boolean addPotionEffect(PotionEffect effect)
  {
    effects.put(effect.getType(), effect);
    System.out.println("[effect added] " + effect.getType() + " level " + (effect.getAmplifier() + 1) + " for " + effect.getDuration() + " ticks");
    return true;
  }

  public void removePotionEffect(PotionEffectType type)
  {
    if (effects.remove(type) != null)
      System.out.println("[effect removed] " + type);
  }

  public InventoryView openInventory(Inventory inventory)
  {
    openInventory = new InventoryView(this, inventory);
    System.out.println("[inventory opened] " + inventory.getTitle() + " (" + inventory.getSize() + " slots)");
    for (int i = 0; i < inventory.getSize(); i++) {
      ItemStack item = inventory.getItem(i);
      if (item != null)
        System.out.println("  slot " + i + ": " + (item.getType() != null ? item.getType() : "item " + item.getTypeId()) + ":" + item.getDurability() + " \"" + item.getItemMeta().getDisplayName() + "\"");
    }
    return openInventory;
  }

  /** The open inventory's view, or null when none is open. */
  public InventoryView getOpenInventory()
  {
    // Real Bukkit never returns null here; with nothing open it gives the player's own inventory
    // view.
    return openInventory;
  }

  /**
   * Bukkit fires an InventoryCloseEvent here; this stub only prints and clears the view.
   */
  public void closeInventory()
  {
    if (openInventory != null)
      System.out.println("[inventory closed] " + openInventory.getTitle());
    openInventory = null;
  }
}
