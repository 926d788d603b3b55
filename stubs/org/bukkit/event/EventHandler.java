// Stand-in for the server's Bukkit API.
package org.bukkit.event;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {
	/**
	 * Bukkit defaults this to NORMAL.
	 */
	EventPriority priority();
}
