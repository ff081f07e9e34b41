/*
 * Reads fabric.mod.json from the test classpath and takes the first class in its "main" list. It
 * builds that class through its no-argument constructor, then asserts that it is a ModInitializer
 * whose onInitialize() completes.
 */
package net.lorrizo;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import org.junit.jupiter.api.Test;

class LorrizoModTest {
	@Test
	void fabricStartsTheMainEntrypointThatFabricModJsonNames() throws Exception {
		String json;
		try (InputStream in = LorrizoModTest.class.getResourceAsStream("/fabric.mod.json")) {
			json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
		// If the pattern finds no match, group(1) throws and the test fails.
		main.find();
		Object mod = Class.forName(main.group(1)).getDeclaredConstructor().newInstance();
		assertInstanceOf(ModInitializer.class, mod).onInitialize();
	}
}
