// Stand-in for Minecraft 1.20.1: a key is known by its identity.
package net.minecraft.resources;

public class ResourceKey<T> {}
