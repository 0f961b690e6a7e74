package stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in of a server's console, not a real server: it loads the plugin on the class path, puts
 * one player online and does each line typed as that player, "/name args" or "click N", or as the
 * server's console, "console /name args".
 * Arguments: the player's name, then "op" or the permissions the player holds.
 */
public class Console
{
  public static void main(String[] args) throws Exception
  {
    if (args.length == 0) {
      System.out.println("Usage: Console <player> [op | permission...]");
      return;
    }
    boolean op = args.length > 1 && args[1].equals("op");
    Player player = new Player(args[0], op, Arrays.copyOfRange(args, op ? 2 : 1, args.length));
    Server server = new Server(new File("plugins"));
    JavaPlugin plugin = server.load(Console.class.getClassLoader());
    server.getOnlinePlayers().add(player);
    System.out.println(args[0] + " joined. Type /command [args], or click N while an inventory is open.");
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    ConsoleCommandSender console = new ConsoleCommandSender();
    for (String line; (line = in.readLine()) != null;) {
      line = line.trim();
      if (line.startsWith("console /")) {
        Bukkit.dispatchCommand(console, line.substring(9));
      } else if (line.startsWith("/")) {
        Bukkit.dispatchCommand(player, line.substring(1));
      } else if (line.matches("click -?\\d+")) {
        if (player.getOpenInventory() == null) {
          System.out.println("No inventory is open.");
          continue;
        }
        InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), Integer.parseInt(line.substring(6)));
        server.getPluginManager().callEvent(event);
        if (event.isCancelled())
          System.out.println("[click cancelled]");
      } else if (!line.isEmpty()) {
        System.out.println("Type /command [args], click N, or console /command [args].");
      }
    }
    plugin.onDisable();
  }
}
