package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stand-in of Bukkit's ItemStack, not the real one: an item id, damage value and meta. It keeps no
 * amount, since nothing reads one.
 */
public class ItemStack
{
  private final int typeId;
  private final short damage;
  private ItemMeta meta = new ItemMeta();

  public ItemStack(Material type)
  {
    this(type.getId(), 1, (short)0);
  }

  public ItemStack(Material type, int amount, short damage)
  {
    this(type.getId(), amount, damage);
  }

  public ItemStack(int typeId, int amount, short damage)
  {
    this.typeId = typeId;
    this.damage = damage;
  }

  public int getTypeId()
  {
    return typeId;
  }

  /** The material of this item's id, or null for an id that the stand-in has no material for. */
  public Material getType()
  {
    return Material.getMaterial(typeId);
  }

  public short getDurability()
  {
    return damage;
  }

  public ItemMeta getItemMeta()
  {
    return meta;
  }

  public boolean setItemMeta(ItemMeta meta)
  {
    this.meta = meta;
    return true;
  }
}
