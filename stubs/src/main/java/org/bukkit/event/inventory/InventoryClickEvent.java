package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in of Bukkit's InventoryClickEvent, not the real one: a click at a raw slot of an open
 * view. Raw slots from the top inventory's size up lie in the player's own inventory, which this
 * stand-in leaves empty.
 */
public class InventoryClickEvent
{
  private final InventoryView view;
  private final int rawSlot;
  private boolean cancelled;

  public InventoryClickEvent(InventoryView view, int rawSlot)
  {
    this.view = view;
    this.rawSlot = rawSlot;
  }

  public Player getWhoClicked()
  {
    return view.getPlayer();
  }

  public Inventory getInventory()
  {
    return view.getTopInventory();
  }

  public ItemStack getCurrentItem()
  {
    return rawSlot >= 0 && rawSlot < getInventory().getSize() ? getInventory().getItem(rawSlot) : null;
  }

  public int getRawSlot()
  {
    return rawSlot;
  }

  public boolean isCancelled()
  {
    return cancelled;
  }

  public void setCancelled(boolean cancelled)
  {
    this.cancelled = cancelled;
  }
}
