package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's Block: the properties it has, and a default state that sets none. */
public class class_2248 {
	private final class_2689 stateManager;
	private final class_2680 defaultState = new class_2680(this, Map.of());

	public class_2248(class_2769<?>... properties) {
		stateManager = new class_2689(properties);
	}

	public class_2689 method_9595() {
		return stateManager;
	}

	public class_2680 method_9564() {
		return defaultState;
	}
}
