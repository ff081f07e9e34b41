package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's BlockState: a block and the values of its properties. */
public class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Object> values;

	public class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
		this.block = block;
		this.values = values;
	}

	public class_2248 method_26204() {
		return block;
	}

	/**
	 * A property the state lacks gives null in this stub, unlike Minecraft, which throws
	 * IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T method_11654(class_2769<T> property) {
		return (T) values.get(property);
	}

	public <T> class_2680 method_11657(class_2769<T> property, T value) {
		Map<class_2769<?>, Object> with = new HashMap<>(values);
		with.put(property, value);
		return new class_2680(block, with);
	}
}
