/*
 * Declares a listener type with no members and no event handlers.
 */
package net.bridatix.dev;

import org.bukkit.event.Listener;

public class ScoreboardUtil implements Listener {
}
