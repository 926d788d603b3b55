// Stand-in for the server's Bukkit API.
package org.bukkit.command;

public class CommandSender {
	protected final String name;
	private final boolean op;
	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}
	public void sendMessage(String s) {
		System.out.println("["+name+"] "+s);
	}
	public boolean hasPermission(String p) {
		// Ignores the node asked for, unlike Bukkit, which checks each permission separately.
		return op;
	}
}
