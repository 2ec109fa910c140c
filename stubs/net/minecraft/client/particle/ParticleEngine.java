// A stand-in for the game's particle engine; it keeps particles and draws none.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.particles.SimpleParticleType;

public class ParticleEngine {
  /**
   * No cap here, unlike the game, which evicts the oldest past a limit.
   */
  public final List<Particle> particles = new ArrayList<>();
  private final Map<SimpleParticleType, ParticleProvider> providers = new HashMap<>();
  public void register(SimpleParticleType type, ParticleProvider provider) { providers.put(type, provider); }
  public Particle createParticle(SimpleParticleType type, double x, double y, double z, double dx, double dy, double dz) {
    var provider = providers.get(type);
    if (provider == null) return null;
    var particle = provider.createParticle(x, y, z, dx, dy, dz);
    particles.add(particle);
    return particle;
  }
}
