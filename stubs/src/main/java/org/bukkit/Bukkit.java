// Stand-in for the Bukkit API: hands out the running stand-in server.
package org.bukkit;

public final class Bukkit {

	// Set by the Server that is made last.
	static Server server;

	public static Server getServer() {
		return server;
	}
}
