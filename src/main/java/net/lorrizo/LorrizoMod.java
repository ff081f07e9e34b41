package net.lorrizo;

import net.fabricmc.api.ModInitializer;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's main entrypoint, named in fabric.mod.json. Its procedures register their own tick
 * listeners when they run.
 */
public class LorrizoMod implements ModInitializer {
	public static final Logger LOGGER = LogManager.getLogger(LorrizoMod.class);

	@Override
	public void onInitialize() {
		LOGGER.info("Lorrizo is starting");
	}
}
