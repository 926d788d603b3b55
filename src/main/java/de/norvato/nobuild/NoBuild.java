/*
 * A Bukkit plugin that keeps an in-memory list of player UUIDs who may not place or break blocks.
 * The command toggles that list for the sender, or for a named online player when given an
 * argument. The two block event handlers cancel events from any UUID in the list. The list is
 * created in onEnable, so it starts empty after each enable.
 */
package de.norvato.nobuild;

import java.util.UUID;
import java.util.Vector;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NoBuild extends JavaPlugin implements Listener {
	
	// players who are currently not allowed to place or break blocks
	private Vector<UUID> list;
	
	private String prefix = "§7[§4NoBuild§7]§r ";
	
	@Override
	public void onEnable() {
		// Created before this object is registered as a listener, so the handlers never read a
		// null list.
		list = new Vector<UUID>();
		
		Bukkit.getPluginManager().registerEvents(this, this);
		
		println(prefix+"§anobuild aktiviert");
		println(prefix+"§aPlugin erstellt von Mako");
	}
	
	@Override
	public void onDisable() {
		println(prefix+"§cnobuild deaktiviert");
	}
	
	private void println(String s) {
		Bukkit.getConsoleSender().sendMessage(s);
	}
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			// For another command name or without the admin permission, nothing is sent and the
			// method still returns true, so Bukkit shows no usage text.
			if(cmd.getName().equalsIgnoreCase("nobuild") && cs.hasPermission("nobuild.admin")) {
				if(args.length == 0) {
					// Checking contains before add or remove keeps each UUID in the list at most
					// once.
					if(list.contains(p.getUniqueId())) {
						list.remove(p.getUniqueId());
						p.sendMessage(prefix+"§aDu kannst nun wieder bauen!");
					}else {
						list.add(p.getUniqueId());
						p.sendMessage(prefix+"§cDu kannst nun §4§lNICHT§c mehr bauen!");
					}
				}else {
					// These words are checked before the name lookup, so a player literally named
					// help cannot be targeted.
					if(args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("info") || args[0].equalsIgnoreCase("?")) {
						p.sendMessage(prefix+"§aPlugin erstellt von §a§lMako");
						return true;
					}
					
					// Name matching is exact, and only online players resolve.
					Player player = Bukkit.getPlayerExact(args[0]);
					if(player == null) {
						p.sendMessage(prefix+"§cSpieler §3"+args[0]+"§c nicht gefunden.");
						return true;
					}
					
					if(list.contains(player.getUniqueId())) {
						list.remove(player.getUniqueId());
						p.sendMessage(prefix+"§3"+player.getDisplayName()+"§a kann nun wieder bauen!");
						player.sendMessage(prefix+"§aDu kannst nun wieder bauen!");
					}else {
						list.add(player.getUniqueId());
						p.sendMessage(prefix+"§3"+player.getDisplayName()+"§c kann nun §4§lNICHT§c mehr bauen!");
						player.sendMessage(prefix+"§cDu kannst nun §4§lNICHT§c mehr bauen!");
					}
				}
			}
		}else {
			// Console and command blocks are refused for every use, including help.
			cs.sendMessage("§4Nur für Spieler!");
		}
		return true;
	}
	
	/**
	 * HIGHEST runs after lower-priority listeners, so this cancellation overrides any of them that
	 * uncancelled the event.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBuild(BlockPlaceEvent e) {
		if(list.contains(e.getPlayer().getUniqueId())) {
			e.setCancelled(true);
			e.setBuild(false);
		}
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBreak(BlockBreakEvent e) {
		// Breaking only needs cancellation; placement also clears its build flag.
		if(list.contains(e.getPlayer().getUniqueId())) {
			e.setCancelled(true);
		}
	}
}
