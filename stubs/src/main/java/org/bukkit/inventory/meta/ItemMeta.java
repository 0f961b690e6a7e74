package org.bukkit.inventory.meta;

/** Stand-in of Bukkit's ItemMeta, not the real one: only the display name. */
public class ItemMeta
{
  private String displayName;

  public String getDisplayName()
  {
    return displayName;
  }

  public void setDisplayName(String name)
  {
    this.displayName = name;
  }
}
