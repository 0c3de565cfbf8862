package net.minecraft;

// Stand-in for Minecraft's TextRenderer.
public class class_327 {}
