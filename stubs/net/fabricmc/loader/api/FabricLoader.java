package net.fabricmc.loader.api;

import java.nio.file.Path;

// Stand-in for Fabric Loader: the config folder is <gameDir>/config.
public class FabricLoader {
	public static Path configDir;

	public static FabricLoader getInstance() { return new FabricLoader(); }
	public Path getConfigDir() { return configDir; }
}
