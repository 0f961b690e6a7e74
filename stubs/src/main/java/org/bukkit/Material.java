package org.bukkit;

/**
 * Stand-in of Bukkit's Material, not the real one: only the materials that config.yml names,
 * with their numeric item ids.
 */
public enum Material
{
  DIAMOND_PICKAXE(278), MILK_BUCKET(335), POTION(373), STAINED_GLASS_PANE(160);

  private final int id;

  Material(int id)
  {
    this.id = id;
  }

  public int getId()
  {
    return id;
  }

  /** The material of this name, or null. */
  public static Material getMaterial(String name)
  {
    for (Material material : values()) {
      if (material.name().equals(name))
        return material;
    }
    return null;
  }

  /** The material of this item id, or null. */
  public static Material getMaterial(int id)
  {
    for (Material material : values()) {
      if (material.id == id)
        return material;
    }
    return null;
  }
}
