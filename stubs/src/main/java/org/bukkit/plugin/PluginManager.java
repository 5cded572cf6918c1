// Stand-in for the Minecraft server's Bukkit API (see README).
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads the plugin that plugin.yml on the classpath names, and hands it commands and events. */
public class PluginManager {
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();
	private JavaPlugin plugin;
	private Map<String, Map<String, Object>> commands;

	/** Creates the main class, gives it plugins/NAME/ as its data folder, and enables it. */
	public void loadPlugin(File pluginsFolder) throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(pluginsFolder, (String) description.get("name")));
		@SuppressWarnings("unchecked")
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		commands = declared;
		// Bukkit's loadPlugin takes a jar file and leaves enabling to enablePlugin; this reads
		// plugin.yml from the classpath and enables the plugin at once.
		plugin.onEnable();
	}

	/**
	 * The plugin argument is ignored, so handlers are not grouped by plugin as Bukkit groups them.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	/**
	 * The ignoreCancelled setting of EventHandler is never read, so handlers run even for a
	 * cancelled event, unlike in Bukkit.
	 */
	public void callEvent(Object event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
				Method method = handler.getKey();
				if (method.getAnnotation(EventHandler.class).priority() == priority
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(handler.getValue(), event);
					} catch (ReflectiveOperationException e) {
						Bukkit.getServer().report("[error] Could not pass " + event.getClass().getSimpleName() + " to "
								+ method.getName() + ": " + e.getCause());
					}
				}
			}
		}
	}

	public boolean runCommand(CommandSender sender, String label, String[] args) {
		for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
			if (command.getKey().equalsIgnoreCase(label)) {
				Object usage = command.getValue().get("usage");
				Bukkit.getServer().guard(sender, () -> {
					if (!plugin.onCommand(sender, new Command(command.getKey()), label, args) && usage != null) {
						sender.sendMessage(usage.toString().replace("<command>", label));
					}
				});
				return true;
			}
		}
		return false;
	}
}
