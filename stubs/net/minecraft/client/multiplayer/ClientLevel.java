// A stand-in for the game's client-side world.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

public class ClientLevel {
  public final RandomSource random = RandomSource.create();
  /**
   * Always creates; the game may skip distant particles.
   */
  public void addParticle(SimpleParticleType type, double x, double y, double z, double dx, double dy, double dz) { Minecraft.getInstance().particleEngine.createParticle(type, x, y, z, dx, dy, dz); }
}
