package net.minecraft;

import net.minecraft.server.MinecraftServer;

// Stand-in for Minecraft's MinecraftClient.
public class class_310 {
	/**
	 * This instance always exists, unlike Minecraft, where getInstance is null until the client is
	 * constructed.
	 */
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public MinecraftServer server;
	public class_642 serverEntry;
	private final class_374 toastManager = new class_374();

	public static class_310 method_1551() { return INSTANCE; }
	public boolean method_1496() { return server != null; }
	public MinecraftServer method_1576() { return server; }
	public class_642 method_1558() { return serverEntry; }
	public class_374 method_1566() { return toastManager; }
}
