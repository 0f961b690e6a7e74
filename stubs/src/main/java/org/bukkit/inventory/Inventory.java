package org.bukkit.inventory;

/** Stand-in of a Bukkit chest inventory, not the real one: a titled row of slots. */
public class Inventory
{
  private final ItemStack[] items;
  private final String title;

  public Inventory(int size, String title)
  {
    this.items = new ItemStack[size];
    this.title = title;
  }

  public String getName()
  {
    return title;
  }

  public String getTitle()
  {
    return title;
  }

  public int getSize()
  {
    return items.length;
  }

  public void setItem(int index, ItemStack item)
  {
    items[index] = item;
  }

  public ItemStack getItem(int index)
  {
    return items[index];
  }
}
