package net.minecraft;

/** Stand-in for Minecraft's SoundCategory: the one category that the mod plays in. */
public enum class_3419 {
	field_15248("neutral");

	public final String id;

	class_3419(String id) {
		this.id = id;
	}
}
