package org.bukkit;

/**
 * Stand-in of Bukkit's DyeColor, not the real one: the sixteen dyes in the order of their
 * wool and stained-glass data values.
 */
public enum DyeColor
{
  WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

  /** The data value that gives wool and stained glass this colour. */
  public byte getData()
  {
    return (byte)ordinal();
  }
}
