package net.minecraft;

// Stand-in for Minecraft's DrawContext: prints each text line drawn as "[toast] ...".
public class class_332 {
	public void method_25294(int x1, int y1, int x2, int y2, int color) {}

	public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		System.out.println("[toast] " + text.getString());
	}
}
