package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's World: a block state per position, and a list of the sounds it played,
 * each with its form (server or client), id, category and place. Nothing is heard or rendered.
 */
public class class_1937 implements class_1936 {
	public final List<String> sounds = new ArrayList<>();
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final boolean isClient;

	public class_1937(boolean isClient) {
		this.isClient = isClient;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.get(pos);
	}

	public void method_8501(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
	}

	public boolean method_8608() {
		return isClient;
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add("server " + sound.id() + " " + category.id + " at " + pos.x() + ", " + pos.y() + ", " + pos.z());
	}

	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
		sounds.add("client " + sound.id() + " " + category.id + " at " + x + ", " + y + ", " + z);
	}
}
