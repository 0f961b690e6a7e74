package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in of Bukkit's YAML file configuration, not the real one: top-level keys read from a file,
 * with the plugin's bundled values as defaults. Plain as it is, it serves as its own options().
 */
public class FileConfiguration
{
  private final Map<String, Object> values = new LinkedHashMap<String, Object>();
  private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
  private boolean copyDefaults;

  public FileConfiguration options()
  {
    return this;
  }

  public FileConfiguration copyDefaults(boolean value)
  {
    copyDefaults = value;
    return this;
  }

  public void setDefaults(InputStream in) throws IOException
  {
    read(defaults, new InputStreamReader(in, StandardCharsets.UTF_8));
  }

  /** Reads the file anew; a missing file leaves no values but the defaults. */
  public void load(File file) throws IOException
  {
    values.clear();
    if (file.isFile())
      read(values, Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8));
  }

  /** Writes the values, and with copyDefaults the defaults they lack too. */
  public void save(File file) throws IOException
  {
    Map<String, Object> out = new LinkedHashMap<String, Object>();
    if (copyDefaults)
      out.putAll(defaults);
    out.putAll(values);
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    file.getParentFile().mkdirs();
    try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
      new Yaml(options).dump(out, writer);
    }
  }

  public String getString(String path)
  {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  public int getInt(String path)
  {
    Object value = get(path);
    return value instanceof Number ? ((Number)value).intValue() : 0;
  }

  private Object get(String path)
  {
    return values.containsKey(path) ? values.get(path) : defaults.get(path);
  }

  private static void read(Map<String, Object> into, Reader reader) throws IOException
  {
    try (Reader in = reader) {
      Map<String, Object> map = new Yaml().load(in);
      if (map != null)
        into.putAll(map);
    }
  }
}
