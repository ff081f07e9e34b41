package net.minecraft;

/** Stand-in for Minecraft's BlockPos: whole block coordinates; the doubles are floored. */
public record class_2338(int x, int y, int z) {
	public class_2338(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
