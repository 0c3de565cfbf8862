package com.mojang.brigadier.context;

// Stand-in for Brigadier's CommandContext.
public interface CommandContext<S> {
	S getSource();
}
