// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	public final Map<String, JavaPlugin> plugins = new HashMap<>();
	final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public JavaPlugin getPlugin(String name)
	{
		return plugins.get(name);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.put(m, listener);
	}

	public void callEvent(Object event)
	{
		handlers.forEach((m, listener) ->
		{
			if (m.getParameterTypes()[0].isInstance(event))
				try
				{
					m.invoke(listener, event);
				}
				catch (ReflectiveOperationException e)
				{
					// Listener errors propagate here; Bukkit logs them and keeps calling the other
					// listeners.
					throw new RuntimeException(e.getCause());
				}
		});
	}
}
