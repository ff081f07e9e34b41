/*
 * Runs JumpProcedure.execute on a pad block state at (1, 64, 2), then fires 12 server ticks and
 * compares each velocity the entity receives, tagged with its tick, against an expected schedule.
 * Sounds come from the world's list and warnings come from an appender on the mod logger. Tick
 * listeners sit in LorrizoMod's static queue, which all tests and instances share.
 */
package net.lorrizo.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lorrizo.LorrizoMod;
import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.server.MinecraftServer;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JumpProcedureTest {
	/**
	 * class_2769 has no equals, so pad() builds the block with the same property instance that its
	 * value is set under.
	 */
	private static final class_2769<class_2350> FACING = new class_2769<>("facing");
	private static final class_2769<class_2350.class_2351> AXIS = new class_2769<>("axis");
	private static final class_2338 PAD = new class_2338(1, 64, 2);
	/**
	 * Static because captureLog adds its appender once per class; each check clears the list
	 * before reading it.
	 */
	private static final List<String> LOG = new ArrayList<>();

	private final MinecraftServer server = new MinecraftServer();
	private final List<String> pushes = new ArrayList<>();
	/**
	 * 0 while execute runs, then 1 to 12 during the server ticks.
	 */
	private int tick;

	@BeforeAll
	static void captureLog() {
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				LOG.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) LorrizoMod.LOGGER).addAppender(appender);
	}

	private static <T> class_2680 pad(class_2769<T> property, T value) {
		return new class_2248(property).method_9564().method_11657(property, value);
	}

	private static <T> class_1937 world(boolean isClient, class_2769<T> property, T value) {
		class_1937 world = new class_1937(isClient);
		world.method_8501(PAD, pad(property, value));
		return world;
	}

	private Map<String, Object> dependencies(class_1936 world, Object x, Object y, Object z) {
		// A HashMap, because Map.of rejects both null values and removal, and the
		// missing-dependency test needs each.
		Map<String, Object> dependencies = new HashMap<>(Map.of("world", world, "x", x, "y", y, "z", z));
		dependencies.put("entity", new class_1297() {
			@Override
			public void method_18799(class_243 velocity) {
				pushes.add(tick + ": " + velocity);
			}
		});
		return dependencies;
	}

	/** Runs the procedure as the pad's handler would, then 12 server ticks; the pushes, by tick. */
	private List<String> jump(Map<String, Object> dependencies) {
		pushes.clear();
		tick = 0;
		JumpProcedure.execute(dependencies);
		for (tick = 1; tick <= 12; tick++)
			server.tick();
		return pushes;
	}

	private List<String> jump(class_1936 world) {
		return jump(dependencies(world, 1, 64, 2));
	}

	/** One push at once, one at ticks 2, 4 and 6, twenty at tick 10, none after. */
	private static List<String> schedule(String push) {
		// For push p: "0: p", "2: p", "4: p", "6: p", then twenty "10: p", 24 entries in all.
		List<String> expected = new ArrayList<>(List.of("0: " + push, "2: " + push, "4: " + push, "6: " + push));
		expected.addAll(Collections.nCopies(20, "10: " + push));
		return expected;
	}

	@Test
	void padPushesAlongItsFacingOnTheTickScheduleWithOneSoundThenLetsTheEntityGo() {
		Map<class_2350, String> pushFor = Map.of(class_2350.field_11043, "(0.0, 0.1, 1.0)", class_2350.field_11035, "(0.0, 0.1, -1.0)",
				class_2350.field_11039, "(1.0, 0.1, 0.0)", class_2350.field_11034, "(-1.0, 0.1, 0.0)");
		pushFor.forEach((facing, push) -> {
			class_1937 world = world(false, FACING, facing);
			assertEquals(schedule(push), jump(world), facing.toString());
			assertEquals(List.of("server entity.blaze.shoot neutral at 1, 64, 2"), world.sounds);
		});
		// Once the map is dropped, only a weak reference remains here, so a listener left in
		// LorrizoMod's static queue is the one thing that could keep the entity alive.
		Map<String, Object> dependencies = dependencies(world(false, FACING, class_2350.field_11043), 1, 64, 2);
		WeakReference<Object> entity = new WeakReference<>(dependencies.get("entity"));
		jump(dependencies);
		dependencies = null;
		System.gc();
		assertNull(entity.get(), "a tick listener still holds the entity after its last push");
	}

	@Test
	void axisGoesTheWayOfItsPositiveEndAndNeitherPropertyCountsAsNorth() {
		// Each axis pushes like the facing along it with class_2352.field_11056: field_11048 like
		// field_11034, and field_11051 like field_11035.
		assertEquals("0: (-1.0, 0.1, 0.0)", jump(world(false, AXIS, class_2350.class_2351.field_11048)).get(0));
		assertEquals("0: (0.0, 0.1, -1.0)", jump(world(false, AXIS, class_2350.class_2351.field_11051)).get(0));
		class_1937 up = world(false, AXIS, class_2350.class_2351.field_11052);
		// Axis field_11052 gives no push and plays no sound.
		assertEquals(List.of(), jump(up));
		assertEquals(List.of(), up.sounds);
		class_1937 plain = new class_1937(false);
		plain.method_8501(PAD, new class_2248().method_9564());
		// A block with neither property pushes like field_11043.
		assertEquals("0: (0.0, 0.1, 1.0)", jump(plain).get(0));
	}

	@Test
	void clientPlaysTheSoundLocallyAndAWorldViewPlaysNoneButStillPushes() {
		class_1937 client = world(true, FACING, class_2350.field_11043);
		// The client records its sound at the coordinates exactly as they were passed.
		jump(dependencies(client, 1.5, 64.0, 2.5));
		assertEquals(List.of("client entity.blaze.shoot neutral at 1.5, 64.0, 2.5"), client.sounds);
		class_2680 pad = pad(FACING, class_2350.field_11039);
		// A view that is not a class_1937 has no sound list, yet it still gets the full schedule.
		class_1936 view = pos -> pad;
		assertEquals(schedule("(1.0, 0.1, 0.0)"), jump(view));
	}

	@Test
	void missingDependencyWarnsAndNullOneReturnsQuietly() {
		for (String key : List.of("world", "x", "y", "z", "entity")) {
			class_1937 world = world(false, FACING, class_2350.field_11043);
			Map<String, Object> dependencies = dependencies(world, 1, 64, 2);
			// A removed key gives exactly one warning naming it and no pushes; a key mapped to
			// null gives neither.
			dependencies.remove(key);
			LOG.clear();
			assertEquals(List.of(), jump(dependencies), key);
			assertEquals(List.of("Failed to load dependency " + key + " for procedure Jump!"), LOG);
			dependencies = dependencies(world, 1, 64, 2);
			dependencies.put(key, null);
			LOG.clear();
			assertEquals(List.of(), jump(dependencies), key);
			assertEquals(List.of(), LOG);
			// The same world serves both runs, so neither run may play a sound.
			assertEquals(List.of(), world.sounds, key);
		}
	}
}
