/*
 * Tests Main end to end against the Bukkit stubs, driving it only through Bukkit.dispatchCommand
 * and fired InventoryClickEvents, as a server would. Before each test a fresh Server on a new
 * temporary plugins folder loads the plugin from plugin.yml. Assertions read back each player's
 * recorded messages, effects and open view. Expected texts come from the plugin's own config
 * through message(), so they follow whatever config.yml holds. Tests that edit the written
 * config.yml only see the change after the reloadpotions command.
 */
package mc.MC_Hoxen.potioneffects;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads Main as the console does, from plugin.yml on the class path, and uses it as a player. */
class MainTest
{
  /**
   * JUnit gives each test a new empty directory here, so each enable starts with no config.yml on
   * disk.
   */
  @TempDir
  File plugins;
  Server server;
  Main main;
  /**
   * An operator: the stub Player answers true to every permission node for it.
   */
  Player op = new Player("op", true);
  File configFile;

  @BeforeEach
  void enable() throws Exception
  {
    // The constructor also sets the static server that Bukkit.dispatchCommand and JavaPlugin's
    // field initialisers use, so it must come before load.
    server = new Server(plugins);
    main = (Main)server.load(getClass().getClassLoader());
    // Added only after load, so onEnable runs with no player online.
    server.getOnlinePlayers().add(op);
    // The folder name must match plugin.yml's name, which JavaPlugin uses for the data folder.
    configFile = new File(plugins, "PotionEffects/config.yml");
  }

  String message(String key)
  {
    // Translates '&' codes as players receive them; a key absent from the config gives null, and
    // translation then throws, failing the test.
    return ChatColor.translateAlternateColorCodes('&', main.getConfig().getString(key));
  }

  InventoryClickEvent click(Player player, int slot) throws Exception
  {
    // Slot is a raw slot; one at or past the top inventory's size gives no current item, like a
    // click in the player's own inventory.
    InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), slot);
    // Handlers run synchronously, so the returned event already shows whether Main cancelled it.
    server.getPluginManager().callEvent(event);
    return event;
  }

  void edit(String from, String to) throws Exception
  {
    Path path = configFile.toPath();
    String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
    // Fails naming the text if it is not there, rather than letting a test run on an unedited
    // file.
    assertTrue(text.contains(from), from);
    Files.write(path, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
  }

  @Test
  void enableWritesConfigBuildsGuiAndListens() throws Exception
  {
    String text = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
    // SnakeYAML quotes the title because a plain scalar cannot start with '&'.
    assertTrue(text.contains("GUI-Title: '&5Potion Effects'") && text.contains("RemoveAll-Slot: 22"), text);
    assertEquals(27, main.myInventory.getSize());
    // '&5' became the section sign followed by 5.
    assertEquals("\u00A75Potion Effects", main.myInventory.getTitle());
    op.openInventory(main.myInventory);
    assertTrue(click(op, 0).isCancelled());
  }

  @Test
  void eachToggleAddsThenRemovesItsEffectAndNeedsItsNode()
  {
    // Each row holds a command name, its PotionEffectType constant and its message prefix in the
    // config, e.g. haste with FAST_DIGGING and Haste-Enabled.
    String[][] toggles = {{"nightvision", "NIGHT_VISION", "Night-Vision"}, {"haste", "FAST_DIGGING", "Haste"}, {"speed", "SPEED", "Speed"},
        {"waterbreathing", "WATER_BREATHING", "Water-Breathing"}, {"fireresistance", "FIRE_RESISTANCE", "Fire-Resistance"},
        {"invisibility", "INVISIBILITY", "Invisibility"}, {"regeneration", "REGENERATION", "Regeneration"}, {"strength", "INCREASE_DAMAGE", "Strength"}};
    for (String[] toggle : toggles) {
      PotionEffectType type = PotionEffectType.valueOf(toggle[1]);
      Player holder = new Player("holder", false, "potioneffects." + toggle[0] + ".use");
      Bukkit.dispatchCommand(holder, toggle[0]);
      assertTrue(holder.hasPotionEffect(type), toggle[0]);
      assertEquals(message(toggle[2] + "-Enabled"), holder.messages.get(0));
      // dispatchCommand lower-cases the name before lookup, so this runs the same command, which
      // now turns the effect off.
      Bukkit.dispatchCommand(holder, toggle[0].toUpperCase());
      assertFalse(holder.hasPotionEffect(type), toggle[0]);
      assertEquals(message(toggle[2] + "-Disabled"), holder.messages.get(1));
      // Exactly two messages also means no "/name" usage line, which the stub sends when onCommand
      // returns false.
      assertEquals(2, holder.messages.size());

      // The GUI node alone does not grant any toggle.
      Player other = new Player("other", false, "potions.gui.use");
      Bukkit.dispatchCommand(other, toggle[0]);
      assertFalse(other.hasPotionEffect(type));
      assertEquals(message("Permission-Denied"), other.messages.get(0));
    }
  }

  @Test
  void removeAllClearsEveryEffect()
  {
    // Amplifier 0 is level 1, for 100 ticks, for every type, including those that have no toggle
    // command.
    for (PotionEffectType type : PotionEffectType.values()) {
      op.addPotionEffect(new PotionEffect(type, 100, 0));
    }
    Bukkit.dispatchCommand(op, "removeall");
    for (PotionEffectType type : PotionEffectType.values()) {
      assertFalse(op.hasPotionEffect(type), type.name());
    }
    assertEquals(message("Potions-Removed"), op.messages.get(0));
  }

  @Test
  void potionsOpensTheConfiguredGui()
  {
    Bukkit.dispatchCommand(op, "potions");
    Inventory gui = op.getOpenInventory().getTopInventory();
    assertSame(main.myInventory, gui);
    assertEquals(Material.STAINED_GLASS_PANE, gui.getItem(0).getType());
    // Damage 15 is BLACK in DyeColor's order.
    assertEquals(15, gui.getItem(0).getDurability());
    String[] buttons = {"NightVision", "Haste", "Speed", "WaterBreathing", "Invisibility", "Regeneration", "Strength", "RemoveAll"};
    for (String button : buttons) {
      ItemStack item = gui.getItem(main.getConfig().getInt(button + "-Slot"));
      assertEquals(main.getConfig().getInt(button + "DisplayItem"), item.getTypeId(), button);
      // WaterBreathing's damage key does not follow the DisplayItemSecondary pattern, so it is
      // named here as the config names it.
      String secondary = button.equals("WaterBreathing") ? "WaterBreathingItemSecondary" : button + "DisplayItemSecondary";
      assertEquals(main.getConfig().getInt(secondary), item.getDurability(), button);
      assertEquals(message(button + "-Display-Name"), item.getItemMeta().getDisplayName());
    }

    Player denied = new Player("denied", false);
    Bukkit.dispatchCommand(denied, "potions");
    // No view was opened, so the stub still reports none.
    assertNull(denied.getOpenInventory());
    assertEquals(message("Permission-Denied"), denied.messages.get(0));
  }

  @Test
  void potionsIsUnknownWhenTheGuiIsDisabled() throws Exception
  {
    edit("EnablePotionEffectsGUI: true", "EnablePotionEffectsGUI: false");
    Bukkit.dispatchCommand(op, "reloadpotions");
    // Drops the reload reply so index 0 is the reply to potions.
    op.messages.clear();
    Bukkit.dispatchCommand(op, "potions");
    assertNull(op.getOpenInventory());
    // The same text the stub server sends for a name it has no command for.
    assertEquals("Unknown command. Type \"/help\" for help.", op.messages.get(0));
  }

  @Test
  void clickingAButtonRunsItsCommandAndFillerRunsNothing() throws Exception
  {
    Player player = new Player("player", false, "potions.gui.use", "potioneffects.speed.use");
    server.getOnlinePlayers().add(player);
    Bukkit.dispatchCommand(player, "potions");
    // Slot 1 is filler: the click is cancelled and the view stays open.
    assertTrue(click(player, 1).isCancelled());
    assertNotNull(player.getOpenInventory());
    // Raw slot 40 lies past the 27 top slots, so there is no current item and the view stays open.
    click(player, 40);
    assertNotNull(player.getOpenInventory());
    // Under the default config, slot 12 holds the speed button, which closes the view and runs the
    // command.
    assertTrue(click(player, 12).isCancelled());
    assertNull(player.getOpenInventory());
    assertTrue(player.hasPotionEffect(PotionEffectType.SPEED));
    assertEquals(message("Speed-Enabled"), player.messages.get(0));

    Bukkit.dispatchCommand(player, "potions");
    // Night vision needs its own node, so the press is refused with the second message.
    click(player, 10);
    assertFalse(player.hasPotionEffect(PotionEffectType.NIGHT_VISION));
    assertEquals(message("Permission-Denied"), player.messages.get(1));

    // A titled chest holding the same item as the speed button.
    Inventory chest = Bukkit.createInventory(null, 27, "Chest");
    chest.setItem(12, main.speed);
    player.openInventory(chest);
    assertFalse(click(player, 12).isCancelled());
    // Still on: had this click toggled speed, the effect set at slot 12 above would be gone.
    assertTrue(player.hasPotionEffect(PotionEffectType.SPEED));
    assertNotNull(player.getOpenInventory());
  }

  @Test
  void reloadPotionsRebuildsTheGuiFromTheEditedFile() throws Exception
  {
    Bukkit.dispatchCommand(op, "potions");
    // Three edits are made before one reload: title, night vision's slot (10 to 4), and size.
    edit("GUI-Title: '&5Potion Effects'", "GUI-Title: '&2Brews'");
    edit("NightVision-Slot: 10", "NightVision-Slot: 4");
    edit("GUI-Size: 27", "GUI-Size: 36");
    Bukkit.dispatchCommand(op, "reloadpotions");
    // The open GUI is closed by the reload, before the reload reply.
    assertNull(op.getOpenInventory());
    assertTrue(op.messages.get(0).startsWith("Your inventory has been closed"));
    assertEquals(ChatColor.RED + "Potion Effects has been reloaded!", op.messages.get(1));
    // The reload leaves the edited file as it is.
    assertTrue(new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8).contains("NightVision-Slot: 4"));

    Bukkit.dispatchCommand(op, "potions");
    Inventory gui = op.getOpenInventory().getTopInventory();
    assertEquals("\u00A72Brews", gui.getTitle());
    assertEquals(36, gui.getSize());
    // The night vision button, with its configured damage value, now sits at slot 4.
    assertEquals(8198, gui.getItem(4).getDurability());
    // Its old slot is filler now.
    assertEquals(Material.STAINED_GLASS_PANE, gui.getItem(10).getType());
    click(op, 4);
    assertTrue(op.hasPotionEffect(PotionEffectType.NIGHT_VISION));

    ConsoleCommandSender console = new ConsoleCommandSender();
    Bukkit.dispatchCommand(console, "speed");
    Bukkit.dispatchCommand(console, "reloadpotions");
    // The console gets exactly these two lines and no "/name" usage, so both commands returned
    // true.
    assertEquals(Arrays.asList("Only players can use this command.", ChatColor.RED + "Potion Effects has been reloaded!"), console.messages);
  }

  @Test
  void createItemNamesAKnownMaterial()
  {
    // A lower-case name with a space must still find MILK_BUCKET.
    ItemStack item = main.createItem("milk bucket", "&aMilk");
    assertEquals(Material.MILK_BUCKET, item.getType());
    assertEquals("\u00A7aMilk", item.getItemMeta().getDisplayName());
    assertEquals(Material.POTION, main.createItem(Material.POTION, "x").getType());
    // An unknown name gives null rather than throwing.
    assertNull(main.createItem("no such thing", "x"));
  }
}
