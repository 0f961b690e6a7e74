package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Stand-in of Bukkit's JavaPlugin, not the real one. Its name and data folder come from the
 * server that is loading it, so a subclass's field initialisers may already use getConfig().
 */
public abstract class JavaPlugin
{
  private final Server server = Bukkit.getServer();
  private final File configFile = new File(new File(server.pluginsFolder, server.loading), "config.yml");
  private FileConfiguration config;

  public FileConfiguration getConfig()
  {
    if (config == null)
      reloadConfig();
    return config;
  }

  /** Reads config.yml from the data folder again, over the bundled config.yml as defaults. */
  public void reloadConfig()
  {
    try {
      FileConfiguration fresh = new FileConfiguration();
      try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
        if (in != null)
          fresh.setDefaults(in);
      }
      fresh.load(configFile);
      config = fresh;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void saveConfig()
  {
    try {
      getConfig().save(configFile);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public Server getServer()
  {
    return server;
  }

  public void onEnable()
  {
  }

  public void onDisable()
  {
  }

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    return false;
  }
}
