package org.bukkit;

/**
 * Stand-in of Bukkit's ChatColor, not the real one: the colour that Main names, and the
 * translation of alternate colour codes.
 */
public enum ChatColor
{
  RED('c');

  public static final char COLOR_CHAR = '\u00A7';
  private final char code;

  ChatColor(char code)
  {
    this.code = code;
  }

  /** Turns altChar followed by a colour or format code into the section-sign code. */
  public static String translateAlternateColorCodes(char altChar, String text)
  {
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length - 1; i++) {
      if (chars[i] == altChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
        chars[i] = COLOR_CHAR;
        chars[i + 1] = Character.toLowerCase(chars[i + 1]);
      }
    }
    return new String(chars);
  }

  @Override
  public String toString()
  {
    return "" + COLOR_CHAR + code;
  }
}
