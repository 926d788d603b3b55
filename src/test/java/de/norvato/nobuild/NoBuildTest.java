/*
 * Runs the plugin named in plugin.yml through the stub server loop in Bukkit.main. Each test pipes
 * scripted sender lines into standard input, captures standard output, and searches it for
 * expected results. Only Alice is passed as an op name, so in the stub only she passes permission
 * checks.
 */
package de.norvato.nobuild;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class NoBuildTest {
	private static String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		// main recreates the stub's player map and listener list, so each run starts with new
		// players and listeners.
		Bukkit.main(new String[] {"Alice"});
		System.setOut(out);
		return buf.toString("UTF-8");
	}
	
	@Test
	public void lockOwn() throws Exception {
		String out = run("Alice nobuild\nAlice place\nAlice break\nAlice nobuild\nAlice place\n");
		// Expects both actions to be cancelled while the lock is on, and a later place to be done
		// after the second nobuild.
		assertTrue(out.contains("place: cancelled\nAlice break: cancelled"));
		assertTrue(out.contains("place: done"));
	}
	
	@Test
	public void lockPlayer() throws Exception {
		String out = run("Alice nobuild Carol\nBob nobuild Alice\nAlice break\nAlice nobuild Bob\nBob break\n");
		assertTrue(out.contains("Alice break: done"));
		assertTrue(out.contains("Bob break: cancelled"));
		assertTrue(out.contains("§3Carol§c nicht gefunden."));
	}
	
	@Test
	public void help() throws Exception {
		String out = run("Alice nobuild help\n");
		assertTrue(out.contains("§lMako"));
		assertFalse(out.contains("gefunden"));
	}
	
	@Test
	public void console() throws Exception {
		assertTrue(run("console nobuild\n").contains("Nur für Spieler!"));
	}
}
