package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/** Stand-in for Minecraft's server: a tick does nothing but fire END_SERVER_TICK at its end. */
public class MinecraftServer {
	public void tick() {
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
