package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the server console as a command sender, not the real one: it holds every permission
 * and prints what it is sent, as Player does.
 */
public class ConsoleCommandSender implements CommandSender
{
  /** Every message the console was sent, in order. */
  public final List<String> messages = new ArrayList<String>();

  public void sendMessage(String message)
  {
    messages.add(message);
    System.out.println("[to console] " + message);
  }

  public boolean hasPermission(String permission)
  {
    return true;
  }
}
