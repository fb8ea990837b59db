// Stand-in for the Minecraft server (stubs/bukkit): not the real Bukkit API.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads plugins from jars or class folders; all of them share one class loader, so they see each other's classes. */
public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<String, JavaPlugin>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final List<Handler> handlers = new ArrayList<Handler>();
	private final Loader loader = new Loader();

	private record Handler(Plugin plugin, Object listener, Method method) {
	}

	private static class Loader extends URLClassLoader {
		Loader() {
			super(new URL[0], PluginManager.class.getClassLoader());
		}

		@Override
		protected void addURL(URL url) {
			super.addURL(url);
		}
	}

	/** Reads plugin.yml (name, main, version, commands) and makes the plugin, its data folder under pluginsFolder. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin(File file, File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(JavaPlugin.open(file, "plugin.yml"));
		String name = String.valueOf(description.get("name"));
		loader.addURL(file.toURI().toURL());
		JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(name, String.valueOf(description.get("version")), file, new File(pluginsFolder, name));
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		for (String command : declared == null ? Collections.<String>emptySet() : declared.keySet()) {
			Object options = declared.get(command);
			Object aliases = options instanceof Map ? ((Map<String, Object>) options).get("aliases") : null;
			List<String> names = new ArrayList<String>();
			if (aliases instanceof List) names.addAll((List<String>) aliases);
			else if (aliases != null) names.add(aliases.toString());
			Command registered = new Command(plugin);
			commands.put(command.toLowerCase(), registered);
			for (String alias : names) commands.put(alias.toLowerCase(), registered);
		}
		plugins.put(name, plugin);
		return plugin;
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public List<JavaPlugin> getPlugins() {
		return new ArrayList<JavaPlugin>(plugins.values());
	}

	/** The command of that name or alias, case-insensitive, or null. */
	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void enablePlugin(Plugin plugin) {
		try {
			((JavaPlugin) plugin).setEnabled(true);
		} catch (Throwable e) {
			e.printStackTrace();
			Bukkit.getConsoleSender().sendMessage("Error occurred while enabling " + plugin.getName());
			disablePlugin(plugin);
		}
	}

	/** Marks an enabled plugin disabled, then calls its onDisable; a disabled plugin is left alone. */
	public void disablePlugin(Plugin plugin) {
		if (!plugin.isEnabled()) return;
		try {
			((JavaPlugin) plugin).setEnabled(false);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Bukkit also unregisters the plugin's listeners here. This stub keeps them, and callEvent
		// skips them instead.
		Bukkit.getScheduler().cancelTasks(plugin);
	}

	/** Registers every @EventHandler method, static or not, of the listener's class. */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				method.setAccessible(true);
				handlers.add(new Handler(plugin, Modifier.isStatic(method.getModifiers()) ? null : listener, method));
			}
		}
	}

	/** Hands the event to each handler of an enabled plugin that takes it; a handler's exception is printed and the rest go on. */
	public void callEvent(Event event) {
		for (Handler handler : new ArrayList<Handler>(handlers)) {
			// Handlers run in registration order. Unlike Bukkit, priority and ignoreCancelled play
			// no part.
			if (!handler.plugin().isEnabled() || !handler.method().getParameterTypes()[0].isInstance(event)) continue;
			try {
				handler.method().invoke(handler.listener(), event);
			} catch (Exception e) {
				Throwable cause = e.getCause() == null ? e : e.getCause();
				Bukkit.getConsoleSender().sendMessage("Could not pass event " + event.getClass().getSimpleName() + " to " + handler.plugin().getName() + ": " + cause);
				cause.printStackTrace();
			}
		}
	}
}
