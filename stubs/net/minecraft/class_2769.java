package net.minecraft;

/** Stand-in for Minecraft's Property: a named property of a block state. */
public class class_2769<T> {
	private final String name;

	public class_2769(String name) {
		this.name = name;
	}

	public String method_11899() {
		return name;
	}
}
