package net.minecraft.server;

import net.minecraft.*;

// Stand-in for Minecraft's integrated server.
public record MinecraftServer(class_3324 playerManager, class_5219 saveProperties) {
	public class_3324 method_3760() { return playerManager; }
	public class_5219 method_27728() { return saveProperties; }
}
