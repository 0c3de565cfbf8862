package net.minecraft;

// Stand-in for Minecraft's KeyBinding.
public class class_304 {
	public final String key;
	public final int code;
	public final class_11900 category;
	/**
	 * This field is public here; Minecraft keeps it private and raises it on key presses.
	 */
	public int timesPressed;

	public class_304(String key, int code, class_11900 category) {
		this.key = key;
		this.code = code;
		this.category = category;
	}

	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}

	// Stand-in for KeyBinding.Category, labelled key.category.<namespace>.<path>.
	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
	}
}
