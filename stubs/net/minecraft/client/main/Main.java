package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.nio.file.Path;
import java.util.*;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

// Stand-in for the game's launcher and Fabric Loader: loads the mod, plays the game from input lines.
public class Main {
	public static void main(String[] args) throws Exception {
		FabricLoader.configDir = Path.of(args.length > 0 ? args[0] : "run", "config");
		JsonObject mod = JsonParser.parseReader(resource("fabric.mod.json")).getAsJsonObject();
		// Only the en_us language file is loaded, whatever language Minecraft would have selected.
		class_2561.translations = new Gson().fromJson(resource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"), Map.class);
		// Only main entrypoints are run, whereas Fabric Loader also runs client entrypoints.
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		// Passes null where Fabric supplies a command registry access.
		ClientCommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(dispatcher, null));
		for (class_304 key : KeyBindingHelper.keyBindings) {
			class_2960 category = key.category.id();
			System.out.println("[key] " + text("key.category." + category.namespace() + "." + category.path()) + ": " + text(key.key) + " (" + (char) key.code + ")");
		}

		class_310 client = class_310.method_1551();
		List<class_3469> stats = List.of();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.split(" ");
			switch (words[0]) {
				case "world", "server" -> {
					class_746 player = client.field_1724 = new class_746();
					class_3222 serverPlayer = new class_3222();
					boolean world = words[0].equals("world");
					client.server = world ? new MinecraftServer(new class_3324(), new class_5219(words[1])) : null;
					client.serverEntry = world ? null : new class_642(words[1]);
					if (world) client.server.method_3760().players.put(player.method_5667(), serverPlayer);
					// In a world the client's own statistics lag: they are sent when asked for.
					stats = world ? List.of(serverPlayer.method_14248(), player.method_3143()) : List.of(player.method_3143());
					stats.get(0).increase(class_3468.field_15419, class_3468.field_15417, Integer.parseInt(words[2]));
				}
				case "leave" -> {
					client.field_1724 = null;
					client.server = null;
					client.serverEntry = null;
					stats = List.of();
				}
				case "tick" -> {
					for (int i = Integer.parseInt(words[1]); i > 0; i--) {
						for (class_3469 handler : stats) handler.increase(class_3468.field_15419, class_3468.field_15417, 1);
						ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
						client.method_1566().method_61990();
						client.method_1566().method_1996(new class_332());
					}
				}
				case "key" -> KeyBindingHelper.keyBindings.stream().filter(key -> key.code == words[1].charAt(0)).forEach(key -> key.timesPressed++);
				default -> {
					if (line.startsWith("/")) try {
						dispatcher.execute(line.substring(1), message -> System.out.println("[chat] " + message.getString()));
					} catch (IllegalArgumentException e) {
						System.out.println("[chat] " + e.getMessage());
					}
				}
			}
		}
	}

	private static Reader resource(String name) {
		return new InputStreamReader(Main.class.getResourceAsStream("/" + name), UTF_8);
	}

	private static String text(String key) {
		return class_2561.method_43471(key).getString();
	}
}
