package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.*;

import net.minecraft.class_304;

// Stand-in for Fabric API's KeyBindingHelper.
public class KeyBindingHelper {
	public static final List<class_304> keyBindings = new ArrayList<>();

	/**
	 * This stub accepts duplicates, unlike Fabric, which throws on a repeated binding ID.
	 */
	public static class_304 registerKeyBinding(class_304 keyBinding) {
		keyBindings.add(keyBinding);
		return keyBinding;
	}
}
