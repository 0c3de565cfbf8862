package net.minecraft;

// Stand-in for Minecraft's Toast.
public interface class_368 {
	enum class_369 { field_2210, field_2209 }

	class_369 method_61988();
	void method_61989(class_374 manager, long time);
	void method_1986(class_332 context, class_327 textRenderer, long startTime);
}
