// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Values under dotted paths. A path missing here is looked up in the defaults; with
 * copyDefaults(true) the defaults also show in getKeys and are written by save.
 */
public abstract class FileConfiguration {
	protected Map<String, Object> data = new LinkedHashMap<String, Object>();
	private FileConfiguration defaults;
	private boolean copyDefaults;

	public class Options {
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	public Options options() {
		return new Options();
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public Object get(String path) {
		Object value = data;
		for (String part : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(part) : null;
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] parts = path.split("\\.");
		Map<String, Object> section = data;
		for (int i = 0; i < parts.length - 1; i++) {
			if (!(section.get(parts[i]) instanceof Map)) {
				if (value == null) return;
				section.put(parts[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(parts[i]);
		}
		if (value == null) section.remove(parts[parts.length - 1]);
		else section.put(parts[parts.length - 1], value);
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	/** Like the real server, a section gives its text form rather than null. */
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object values = get(path);
		if (values instanceof List) {
			// Every element is turned to text, maps and nulls included, unlike Bukkit, which keeps
			// only strings and primitive wrappers and skips the rest.
			for (Object value : (List<?>) values) list.add(String.valueOf(value));
		}
		return list;
	}

	public Set<String> getKeys(boolean deep) {
		// The deep flag is ignored and only top-level keys come back, unlike Bukkit, where true
		// also gives every nested key as a dotted path.
		return new LinkedHashSet<String>(values().keySet());
	}

	/** The data, with the defaults beneath it when they are copied. */
	protected Map<String, Object> values() {
		return copyDefaults && defaults != null ? merge(defaults.values(), data) : data;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> under, Map<String, Object> over) {
		Map<String, Object> merged = new LinkedHashMap<String, Object>(under);
		for (Map.Entry<String, Object> entry : over.entrySet()) {
			Object below = merged.get(entry.getKey());
			merged.put(entry.getKey(), below instanceof Map && entry.getValue() instanceof Map
					? merge((Map<String, Object>) below, (Map<String, Object>) entry.getValue()) : entry.getValue());
		}
		return merged;
	}

	public abstract String saveToString();

	public void save(File file) throws IOException {
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}
}
