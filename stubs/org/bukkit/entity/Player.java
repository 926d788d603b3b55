// Stand-in for the server's Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, boolean op) {
		super(name, op);
	}
	public UUID getUniqueId() {
		// Derived from the name bytes alone, unlike Bukkit, whose player ids are not computed this
		// way.
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	public String getDisplayName() {
		return name;
	}
}
