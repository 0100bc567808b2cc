// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	final Map<String, Object> defaults = new LinkedHashMap<>();
	final Yaml yaml;
	Map<String, Object> root;

	public FileConfiguration(File file)
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		yaml = new Yaml(options);
		try (Reader in = new FileReader(file))
		{
			root = yaml.load(in);
		}
		catch (IOException e)
		{
		}
		if (root == null)
			root = new LinkedHashMap<>();
	}

	public void addDefault(String path, Object value)
	{
		defaults.put(path, value);
	}

	public FileConfiguration options()
	{
		return this;
	}

	/**
	 * Writes missing defaults into the tree at once; Bukkit only sets an option that merges
	 * defaults when values are read or saved.
	 */
	public void copyDefaults(boolean copy)
	{
		if (copy)
			defaults.forEach((path, value) ->
			{
				if (get(path) == null)
					set(path, value);
			});
	}

	Object get(String path)
	{
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	@SuppressWarnings("unchecked")
	void set(String path, Object value)
	{
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++)
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		map.put(keys[keys.length - 1], value);
	}

	public int getInt(String path)
	{
		Object value = get(path);
		return ((Number) (value == null ? defaults.getOrDefault(path, 0) : value)).intValue();
	}

	/**
	 * Bukkit's save throws IOException; this stub prints it.
	 */
	public void save(File file)
	{
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file))
		{
			yaml.dump(root, out);
		}
		catch (IOException e)
		{
			System.out.println(e);
		}
	}
}
