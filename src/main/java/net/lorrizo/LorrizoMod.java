package net.lorrizo;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's main entrypoint, named in fabric.mod.json. It holds the tick listeners that its
 * procedures register, each with the server ticks it has left.
 */
public class LorrizoMod implements ModInitializer {
	public static final Logger LOGGER = LogManager.getLogger(LorrizoMod.class);
	private static final Queue<Map.Entry<ServerTickEvents.EndTick, Integer>> TICK_LISTENERS = new ConcurrentLinkedQueue<>();

	static {
		// Fabric's events keep a listener for good, so one listener runs the procedures' own and
		// drops each after its last tick. One registered during a tick first runs on the next.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (Map.Entry<ServerTickEvents.EndTick, Integer> listener : List.copyOf(TICK_LISTENERS)) {
				listener.getKey().onEndTick(server);
				listener.setValue(listener.getValue() - 1);
			}
			TICK_LISTENERS.removeIf(listener -> listener.getValue() == 0);
		});
	}

	@Override
	public void onInitialize() {
		LOGGER.info("Lorrizo is starting");
	}

	/** Runs the listener at the end of each of the next given number of server ticks, then drops it. */
	public static void registerForTicks(int ticks, ServerTickEvents.EndTick listener) {
		TICK_LISTENERS.add(new AbstractMap.SimpleEntry<>(listener, ticks));
	}
}
