package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in of a Bukkit plugin command, not the real one: a name from plugin.yml and its plugin. */
public class Command
{
  private final String name;
  public final JavaPlugin plugin;

  public Command(String name, JavaPlugin plugin)
  {
    this.name = name;
    this.plugin = plugin;
  }

  public String getName()
  {
    return name;
  }
}
