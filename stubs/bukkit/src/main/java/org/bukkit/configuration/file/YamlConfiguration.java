// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			if (file.isFile()) config.load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return config;
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		StringWriter text = new StringWriter();
		try (reader) {
			reader.transferTo(text);
		} catch (IOException e) {
			e.printStackTrace();
		}
		config.load(text.toString());
		return config;
	}

	private void load(String text) {
		try {
			Object root = new Yaml().load(text);
			// A top level that is not a map leaves the data empty with no message, unlike Bukkit,
			// which logs that the top level is not a Map.
			if (root instanceof Map) data = section((Map<?, ?>) root);
		} catch (RuntimeException e) {
			System.err.println("Cannot load configuration: " + e.getMessage());
		}
	}

	/** Keys as text, as the server reads them. */
	private static Map<String, Object> section(Map<?, ?> map) {
		Map<String, Object> section = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			section.put(String.valueOf(entry.getKey()), value instanceof Map ? section((Map<?, ?>) value) : value);
		}
		return section;
	}

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		options.setSplitLines(false);
		return values().isEmpty() ? "" : new Yaml(options).dump(values());
	}
}
