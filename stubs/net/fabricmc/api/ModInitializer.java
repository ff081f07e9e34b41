package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's ModInitializer: Fabric creates each class that fabric.mod.json lists
 * under "entrypoints" → "main" and calls onInitialize() at start.
 */
public interface ModInitializer {
	void onInitialize();
}
