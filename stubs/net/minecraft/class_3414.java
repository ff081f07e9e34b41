package net.minecraft;

/** Stand-in for Minecraft's SoundEvent: a sound, known by its id. */
public record class_3414(String id) {
}
