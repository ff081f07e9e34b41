import java.util.Map;

import net.lorrizo.LorrizoMod;
import net.lorrizo.procedures.JumpProcedure;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.server.MinecraftServer;

/**
 * Plays the game's part, on the stand-ins in stubs/: starts the mod as Fabric would, steps an
 * entity onto one pad block and runs the server for 12 ticks, printing the sound and each push.
 * Arguments: the pad's property and its value, such as "facing west" or "axis x"; with none, the
 * pad has neither property.
 */
public class JumpPadExample {
	private static int tick;

	public static void main(String[] args) {
		new LorrizoMod().onInitialize();
		class_2680 pad = new class_2248().method_9564();
		if (args.length == 2) {
			class_2769<Object> property = new class_2769<>(args[0]);
			pad = new class_2248(property).method_9564().method_11657(property, value(args[1]));
		}
		class_1937 world = new class_1937(false);
		world.method_8501(new class_2338(0, 64, 0), pad);
		class_1297 entity = new class_1297() {
			@Override
			public void method_18799(class_243 velocity) {
				System.out.println("Tick " + tick + ": push " + velocity);
			}
		};
		JumpProcedure.execute(Map.of("world", world, "x", 0, "y", 64, "z", 0, "entity", entity));
		world.sounds.forEach(sound -> System.out.println("Sound: " + sound));
		MinecraftServer server = new MinecraftServer();
		for (tick = 1; tick <= 12; tick++)
			server.tick();
	}

	private static Object value(String name) {
		return switch (name) {
			case "down" -> class_2350.field_11033;
			case "up" -> class_2350.field_11036;
			case "north" -> class_2350.field_11043;
			case "south" -> class_2350.field_11035;
			case "west" -> class_2350.field_11039;
			case "east" -> class_2350.field_11034;
			case "x" -> class_2350.class_2351.field_11048;
			case "y" -> class_2350.class_2351.field_11052;
			case "z" -> class_2350.class_2351.field_11051;
			default -> throw new IllegalArgumentException("Unknown value " + name);
		};
	}
}
