// Stand-in for the server's Bukkit API.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockBreakEvent {
	public BlockPlaceEvent(Player player) {
		super(player);
	}
	/**
	 * Empty here, unlike Bukkit.
	 */
	public void setBuild(boolean b) {}
}
