// A stand-in for the game's simple particle type.
package net.minecraft.core.particles;

public class SimpleParticleType {}
