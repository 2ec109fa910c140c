// A stand-in for the game's particle provider.
package net.minecraft.client.particle;

public interface ParticleProvider {
  Particle createParticle(double x, double y, double z, double dx, double dy, double dz);
}
