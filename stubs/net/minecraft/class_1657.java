package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity, the player that a sound leaves out. */
public class class_1657 extends class_1297 {
}
