package net.minecraft;

/** Stand-in for Minecraft's SoundEvents: the one sound that the mod plays. */
public class class_3417 {
	public static final class_3414 field_14970 = new class_3414("entity.blaze.shoot");
}
