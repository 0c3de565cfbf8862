package net.minecraft;

import java.util.Map;

// Stand-in for Minecraft's Text.
public record class_2561(String content, Object[] args) {
	public static Map<String, String> translations = Map.of();

	public static class_2561 method_43471(String key) { return method_43469(key); }
	public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }
	public static class_2561 method_43470(String text) { return new class_2561(text, null); }

	public String getString() {
		// This stub uses String.format, unlike Minecraft, which supports only %s-style
		// placeholders.
		return args == null ? content : String.format(translations.getOrDefault(content, content), args);
	}
}
