package net.minecraft;

// Stand-in for Minecraft's StatType.
public class class_3448<T> {}
