package org.bukkit.command;

/** Stand-in of Bukkit's CommandSender, not the real one. */
public interface CommandSender
{
  void sendMessage(String message);

  boolean hasPermission(String permission);
}
