package net.minecraft;

// Stand-in for Minecraft's ServerPlayerEntity.
public class class_3222 {
	private final class_3469 stats = new class_3469();

	public class_3469 method_14248() { return stats; }
}
