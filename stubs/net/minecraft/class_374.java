package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's ToastManager: draws each new toast once, drops it on HIDE.
public class class_374 {
	private final List<class_368> added = new ArrayList<>();
	private final Map<class_368, Long> shownMs = new LinkedHashMap<>();

	public void method_1999(class_368 toast) { added.add(toast); }

	public void method_61990() {
		shownMs.replaceAll((toast, time) -> time + 50); // a tick is 50 ms
		shownMs.forEach((toast, time) -> toast.method_61989(this, time));
		shownMs.keySet().removeIf(toast -> toast.method_61988() == class_368.class_369.field_2209);
	}

	public void method_1996(class_332 context) {
		for (class_368 toast : added) {
			toast.method_1986(context, new class_327(), 0);
			shownMs.put(toast, 0L);
		}
		added.clear();
	}
}
