package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's StatHandler.
public class class_3469 {
	private final Map<List<Object>, Integer> values = new HashMap<>();

	public <T> int method_15024(class_3448<T> type, T key) { return values.getOrDefault(List.of(type, key), 0); }
	/**
	 * Minecraft has no such method; it uses increaseStat with a player.
	 */
	public <T> void increase(class_3448<T> type, T key, int amount) { values.merge(List.of(type, key), amount, Integer::sum); }
}
