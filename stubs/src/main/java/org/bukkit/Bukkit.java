package org.bukkit;

import java.util.Arrays;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/**
 * Stand-in of the Bukkit API's static entry point, not the real server: it hands on to the one
 * Server that was started last.
 */
public final class Bukkit
{
  static Server server;

  public static Server getServer()
  {
    return server;
  }

  public static Logger getLogger()
  {
    return Logger.getLogger("Server");
  }

  public static Inventory createInventory(Object owner, int size, String title)
  {
    if (size <= 0 || size % 9 != 0)
      throw new IllegalArgumentException("Chest inventory size must be a positive multiple of 9, not " + size);
    return new Inventory(size, title);
  }

  /** Runs a command line without its slash as the sender, the way a server does. */
  public static boolean dispatchCommand(CommandSender sender, String line)
  {
    String[] words = line.trim().split(" +");
    Command command = server.commands.get(words[0].toLowerCase());
    if (command == null) {
      sender.sendMessage("Unknown command. Type \"/help\" for help.");
      return false;
    }
    boolean handled = command.plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    // As a server does when onCommand returns false, the sender gets the command's usage, which is
    // "/name" where plugin.yml gives none.
    if (!handled)
      sender.sendMessage("/" + command.getName());
    return handled;
  }
}
