// Stand-in for the server's Bukkit API; its main does the server's part.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final CommandSender console = new CommandSender("console", true);
	private static PluginManager manager;
	private static Map<String, Player> players;
	
	public static class PluginManager {
		private final List<Listener> listeners = new ArrayList<>();
		public void registerEvents(Listener l, JavaPlugin p) {
			listeners.add(l);
		}
		/**
		 * Handlers run in reflection order and their priority is ignored, unlike Bukkit, which
		 * orders them by EventPriority.
		 */
		void fire(Object e) throws Exception {
			for(Listener l : listeners)
				for(Method m : l.getClass().getMethods())
					if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == e.getClass())
						m.invoke(l, e);
		}
	}
	
	public static PluginManager getPluginManager() {
		return manager;
	}
	public static CommandSender getConsoleSender() {
		return console;
	}
	/**
	 * This lookup is case-sensitive, unlike Bukkit's getPlayerExact, which ignores case.
	 */
	public static Player getPlayerExact(String name) {
		return players.get(name);
	}
	// input lines: "<player> <command> [args]" or "<player> place|break"
	public static void main(String[] args) throws Exception {
		manager = new PluginManager();
		players = new HashMap<>();
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] w = in.nextLine().split(" ");
			CommandSender s = w[0].equals("console") ? console
					: players.computeIfAbsent(w[0], n -> new Player(n, Arrays.asList(args).contains(n)));
			if(w[1].matches("place|break")) {
				BlockBreakEvent e = w[1].equals("place") ? new BlockPlaceEvent((Player) s) : new BlockBreakEvent((Player) s);
				manager.fire(e);
				System.out.println(w[0]+" "+w[1]+": "+(e.isCancelled() ? "cancelled" : "done"));
			}else {
				plugin.onCommand(s, new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
			}
		}
		plugin.onDisable();
	}
}
