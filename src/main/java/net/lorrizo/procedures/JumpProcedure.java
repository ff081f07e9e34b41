/*
 * Reads the block at the given x, y, z from the supplied world and derives a class_2350 value from
 * it. When that value is one of four constants, it plays a sound at the position and calls
 * method_18799 on the entity with a fixed vector for that constant. It then reapplies the same
 * vector through callbacks handed to LorrizoMod.registerForTicks: a chain of three, where each
 * link is scheduled only from inside the previous one, plus twenty scheduled at once. Each
 * callback sits in an anonymous object whose ticks field counts its invocations, because a lambda
 * cannot change a local variable.
 */
package net.lorrizo.procedures;

import java.util.Map;

import net.lorrizo.LorrizoMod;
import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class JumpProcedure {
	public static void execute(Map<String, Object> dependencies) {
		// All five keys must map to non-null values, or the procedure returns with no effect. The
		// warning is logged only when the key is absent, so a key that is present but holds null
		// returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LorrizoMod.LOGGER.warn("Failed to load dependency world for procedure Jump!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LorrizoMod.LOGGER.warn("Failed to load dependency x for procedure Jump!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LorrizoMod.LOGGER.warn("Failed to load dependency y for procedure Jump!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LorrizoMod.LOGGER.warn("Failed to load dependency z for procedure Jump!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LorrizoMod.LOGGER.warn("Failed to load dependency entity for procedure Jump!");
			return;
		}
		class_1936 world = (class_1936) dependencies.get("world");
		// An Integer is unboxed and widened to double. Any other non-null value is cast to Double,
		// so a Float or Long here ends in a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		class_1297 entity = (class_1297) dependencies.get("entity");
		// Direction of the pad block from its "facing" or "axis" property, north if it has neither
		if (new Object() {
			// Reads the block state at pos and looks up properties by name. A "facing" value that
			// is a class_2350 is returned as is. Otherwise an "axis" value of type
			// class_2350.class_2351 is turned into a class_2350 by method_10169 with field_11056.
			public class_2350 getDirection(class_2338 pos) {
				class_2680 blockState = world.method_8320(pos);
				class_2769<?> property = blockState.method_26204().method_9595().method_11663("facing");
				if (property != null && blockState.method_11654(property) instanceof class_2350 direction)
					return direction;
				property = blockState.method_26204().method_9595().method_11663("axis");
				if (property != null && blockState.method_11654(property) instanceof class_2350.class_2351 axis)
					return class_2350.method_10169(axis, class_2350.class_2352.field_11056);
				// A block with neither property yields field_11043, the same value the enclosing
				// if tests, so such a block takes this first branch.
				return class_2350.field_11043;
			}
		}.getDirection(new class_2338(x, y, z)) == class_2350.field_11043) {
			{
				// world is typed only as class_1936. The sound needs it to also be a class_1937,
				// but the pushes below run either way.
				if (world instanceof class_1937) {
					class_1937 _level = (class_1937) world;
					// method_8608 chooses the call. When it is false, method_8396 gets a null
					// first argument and the block position. When it is true, method_8486 gets the
					// raw double coordinates.
					if (!_level.method_8608()) {
						_level.method_8396(null, new class_2338(x, y, z), class_3417.field_14970, class_3419.field_15248, 1, 1);
					} else {
						_level.method_8486(x, y, z, class_3417.field_14970, class_3419.field_15248, 1, 1, false);
					}
				}
			}
			// This is the first of 24 applications in this branch: this immediate call, three from
			// the chain below, and twenty from the loop.
			entity.method_18799(new class_243(0, 0.1, 1));
			// Re-apply the push after 2, 4 and 6 server ticks
			new Object() {
				private int ticks = 0;

				public void startDelay(class_1936 world) {
					LorrizoMod.registerForTicks(2, server -> {
						ticks++;
						// ticks only ever grows, so ticks == 2 holds on exactly one invocation.
						// The vector is applied, and the next link created, just once, even if the
						// callback keeps being invoked.
						if (ticks == 2) {
							entity.method_18799(new class_243(0, 0.1, 1));
							// This link is created only inside the previous link's action, so its
							// count starts after the earlier one has fired. Its startDelay
							// parameter shadows the outer world.
							new Object() {
								private int ticks = 0;

								public void startDelay(class_1936 world) {
									LorrizoMod.registerForTicks(2, server -> {
										ticks++;
										if (ticks == 2) {
											entity.method_18799(new class_243(0, 0.1, 1));
											new Object() {
												private int ticks = 0;

												public void startDelay(class_1936 world) {
													LorrizoMod.registerForTicks(2, server -> {
														ticks++;
														if (ticks == 2) {
															entity.method_18799(new class_243(0, 0.1, 1));
														}
													});
												}
											}.startDelay(world);
										}
									});
								}
							}.startDelay(world);
						}
					});
				}
			}.startDelay(world);
			// Each of the 20 iterations builds a separate object with its own counter and
			// registers it with the same argument, 10. index0 does not change the delay, so every
			// one of them acts on its own tenth invocation.
			for (int index0 = 0; index0 < 20; index0++) {
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						LorrizoMod.registerForTicks(10, server -> {
							ticks++;
							if (ticks == 10) {
								entity.method_18799(new class_243(0, 0.1, 1));
							}
						});
					}
				}.startDelay(world);
			}
		} else if (new Object() {
			// The block state is read again here. Because field_11043 is still the fallback and
			// the first branch already took that value, a block with neither property never
			// matches field_11035.
			public class_2350 getDirection(class_2338 pos) {
				class_2680 blockState = world.method_8320(pos);
				class_2769<?> property = blockState.method_26204().method_9595().method_11663("facing");
				if (property != null && blockState.method_11654(property) instanceof class_2350 direction)
					return direction;
				property = blockState.method_26204().method_9595().method_11663("axis");
				if (property != null && blockState.method_11654(property) instanceof class_2350.class_2351 axis)
					return class_2350.method_10169(axis, class_2350.class_2352.field_11056);
				return class_2350.field_11043;
			}
		}.getDirection(new class_2338(x, y, z)) == class_2350.field_11035) {
			{
				if (world instanceof class_1937) {
					class_1937 _level = (class_1937) world;
					if (!_level.method_8608()) {
						_level.method_8396(null, new class_2338(x, y, z), class_3417.field_14970, class_3419.field_15248, 1, 1);
					} else {
						_level.method_8486(x, y, z, class_3417.field_14970, class_3419.field_15248, 1, 1, false);
					}
				}
			}
			// This uses the opposite z sign to the first branch. The chain and loop below keep the
			// same counts as there: 2, 2, 2 and twenty times 10.
			entity.method_18799(new class_243(0, 0.1, -1));
			new Object() {
				private int ticks = 0;

				public void startDelay(class_1936 world) {
					LorrizoMod.registerForTicks(2, server -> {
						ticks++;
						if (ticks == 2) {
							entity.method_18799(new class_243(0, 0.1, -1));
							new Object() {
								private int ticks = 0;

								public void startDelay(class_1936 world) {
									LorrizoMod.registerForTicks(2, server -> {
										ticks++;
										if (ticks == 2) {
											entity.method_18799(new class_243(0, 0.1, -1));
											new Object() {
												private int ticks = 0;

												public void startDelay(class_1936 world) {
													LorrizoMod.registerForTicks(2, server -> {
														ticks++;
														if (ticks == 2) {
															entity.method_18799(new class_243(0, 0.1, -1));
														}
													});
												}
											}.startDelay(world);
										}
									});
								}
							}.startDelay(world);
						}
					});
				}
			}.startDelay(world);
			// These are twenty independent counters again, each applying (0, 0.1, -1) once.
			for (int index1 = 0; index1 < 20; index1++) {
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						LorrizoMod.registerForTicks(10, server -> {
							ticks++;
							if (ticks == 10) {
								entity.method_18799(new class_243(0, 0.1, -1));
							}
						});
					}
				}.startDelay(world);
			}
		}
		// This is a separate if, not part of the else-if chain above, so it is evaluated even
		// after one of the first two branches has run. It reads the block a third time and acts
		// only if that fresh value is field_11039 or field_11034.
		if (new Object() {
			public class_2350 getDirection(class_2338 pos) {
				class_2680 blockState = world.method_8320(pos);
				class_2769<?> property = blockState.method_26204().method_9595().method_11663("facing");
				if (property != null && blockState.method_11654(property) instanceof class_2350 direction)
					return direction;
				property = blockState.method_26204().method_9595().method_11663("axis");
				if (property != null && blockState.method_11654(property) instanceof class_2350.class_2351 axis)
					return class_2350.method_10169(axis, class_2350.class_2352.field_11056);
				return class_2350.field_11043;
			}
		}.getDirection(new class_2338(x, y, z)) == class_2350.field_11039) {
			{
				if (world instanceof class_1937) {
					class_1937 _level = (class_1937) world;
					if (!_level.method_8608()) {
						_level.method_8396(null, new class_2338(x, y, z), class_3417.field_14970, class_3419.field_15248, 1, 1);
					} else {
						_level.method_8486(x, y, z, class_3417.field_14970, class_3419.field_15248, 1, 1, false);
					}
				}
			}
			// This branch pushes along x, (1, 0.1, 0), instead of z, with the same 1 + 3 + 20
			// application pattern.
			entity.method_18799(new class_243(1, 0.1, 0));
			new Object() {
				private int ticks = 0;

				public void startDelay(class_1936 world) {
					LorrizoMod.registerForTicks(2, server -> {
						ticks++;
						if (ticks == 2) {
							entity.method_18799(new class_243(1, 0.1, 0));
							new Object() {
								private int ticks = 0;

								public void startDelay(class_1936 world) {
									LorrizoMod.registerForTicks(2, server -> {
										ticks++;
										if (ticks == 2) {
											entity.method_18799(new class_243(1, 0.1, 0));
											new Object() {
												private int ticks = 0;

												public void startDelay(class_1936 world) {
													LorrizoMod.registerForTicks(2, server -> {
														ticks++;
														if (ticks == 2) {
															entity.method_18799(new class_243(1, 0.1, 0));
														}
													});
												}
											}.startDelay(world);
										}
									});
								}
							}.startDelay(world);
						}
					});
				}
			}.startDelay(world);
			// Here are the same twenty registrations with argument 10, all made in this call,
			// carrying the x-axis vector.
			for (int index2 = 0; index2 < 20; index2++) {
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						LorrizoMod.registerForTicks(10, server -> {
							ticks++;
							if (ticks == 10) {
								entity.method_18799(new class_243(1, 0.1, 0));
							}
						});
					}
				}.startDelay(world);
			}
		} else if (new Object() {
			// This is a fourth read of the block state at the same position, using the same
			// facing, axis and fallback order.
			public class_2350 getDirection(class_2338 pos) {
				class_2680 blockState = world.method_8320(pos);
				class_2769<?> property = blockState.method_26204().method_9595().method_11663("facing");
				if (property != null && blockState.method_11654(property) instanceof class_2350 direction)
					return direction;
				property = blockState.method_26204().method_9595().method_11663("axis");
				if (property != null && blockState.method_11654(property) instanceof class_2350.class_2351 axis)
					return class_2350.method_10169(axis, class_2350.class_2352.field_11056);
				return class_2350.field_11043;
			}
		}.getDirection(new class_2338(x, y, z)) == class_2350.field_11034) {
			{
				if (world instanceof class_1937) {
					class_1937 _level = (class_1937) world;
					if (!_level.method_8608()) {
						_level.method_8396(null, new class_2338(x, y, z), class_3417.field_14970, class_3419.field_15248, 1, 1);
					} else {
						_level.method_8486(x, y, z, class_3417.field_14970, class_3419.field_15248, 1, 1, false);
					}
				}
			}
			// This mirrors the previous branch with the x component negated to -1.
			entity.method_18799(new class_243(-1, 0.1, 0));
			new Object() {
				private int ticks = 0;

				public void startDelay(class_1936 world) {
					LorrizoMod.registerForTicks(2, server -> {
						ticks++;
						if (ticks == 2) {
							entity.method_18799(new class_243(-1, 0.1, 0));
							new Object() {
								private int ticks = 0;

								public void startDelay(class_1936 world) {
									LorrizoMod.registerForTicks(2, server -> {
										ticks++;
										if (ticks == 2) {
											entity.method_18799(new class_243(-1, 0.1, 0));
											new Object() {
												private int ticks = 0;

												public void startDelay(class_1936 world) {
													LorrizoMod.registerForTicks(2, server -> {
														ticks++;
														if (ticks == 2) {
															entity.method_18799(new class_243(-1, 0.1, 0));
														}
													});
												}
											}.startDelay(world);
										}
									});
								}
							}.startDelay(world);
						}
					});
				}
			}.startDelay(world);
			// After this loop the method returns. Every later push happens only through the
			// registered callbacks, acting on the entity captured during this call.
			for (int index3 = 0; index3 < 20; index3++) {
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						LorrizoMod.registerForTicks(10, server -> {
							ticks++;
							if (ticks == 10) {
								entity.method_18799(new class_243(-1, 0.1, 0));
							}
						});
					}
				}.startDelay(world);
			}
		}
	}
}
