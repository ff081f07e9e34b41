package net.minecraft;

/**
 * Stand-in for Minecraft's Entity. It has no physics: method_18799, which sets the velocity in the
 * game, does nothing here; tests and the example override it to see each push.
 */
public class class_1297 {
	public void method_18799(class_243 velocity) {
	}
}
