package net.minecraft;

// Stand-in for Minecraft's SaveProperties.
public record class_5219(String levelName) {
	public String method_150() { return levelName; }
}
