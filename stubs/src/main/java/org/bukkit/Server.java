package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in of a Bukkit server, not the real one: it loads a plugin from the plugin.yml on a class
 * path, keeps its commands and the players online, and fires events through its PluginManager.
 */
public class Server
{
  final Map<String, Command> commands = new HashMap<String, Command>();
  private final List<Player> players = new ArrayList<Player>();
  private final PluginManager pluginManager = new PluginManager();
  /** Where each plugin's data folder lies, as plugins/ does beside a real server. */
  public final File pluginsFolder;
  /** The name of the plugin whose class is being constructed, for JavaPlugin's constructor. */
  public String loading;

  public Server(File pluginsFolder)
  {
    this.pluginsFolder = pluginsFolder;
    Bukkit.server = this;
  }

  /** Creates the class that plugin.yml's main names, registers its commands and enables it. */
  @SuppressWarnings("unchecked")
  public JavaPlugin load(ClassLoader loader) throws Exception
  {
    Map<String, Object> description;
    try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
      if (in == null)
        throw new IllegalStateException("no plugin.yml on the class path");
      description = new Yaml().load(in);
    }
    loading = (String)description.get("name");
    JavaPlugin plugin = (JavaPlugin)loader.loadClass((String)description.get("main")).getDeclaredConstructor().newInstance();
    Map<String, Object> names = (Map<String, Object>)description.get("commands");
    if (names != null) {
      for (String name : names.keySet()) {
        commands.put(name.toLowerCase(), new Command(name, plugin));
      }
    }
    plugin.onEnable();
    return plugin;
  }

  public PluginManager getPluginManager()
  {
    return pluginManager;
  }

  public List<Player> getOnlinePlayers()
  {
    return players;
  }
}
