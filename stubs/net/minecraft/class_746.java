package net.minecraft;

import java.util.UUID;

// Stand-in for Minecraft's ClientPlayerEntity.
public class class_746 {
	/**
	 * This UUID is random, unlike Minecraft, which takes it from the player's profile.
	 */
	private final UUID uuid = UUID.randomUUID();
	private final class_3469 stats = new class_3469();

	public UUID method_5667() { return uuid; }
	public class_3469 method_3143() { return stats; }
}
