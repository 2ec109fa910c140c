/*
 * Spark particles add themselves to a static list when built, so clear can remove every one from
 * the engine and then empty the list.
 */
package dev.zeli.mallardguard.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.particle.Particle;

public class GuardSparkParticle extends Particle {
  private static final List<GuardSparkParticle> LIVE = new ArrayList<>();
  public GuardSparkParticle(double x, double y, double z, double dx, double dy, double dz) { super(x, y, z, dx, dy, dz); LIVE.add(this); }
  /**
   * For example, 0xFF8000 gives red 1, green 128/255 and blue 0.
   */
  public void tint(int rgb) { setColor((rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f); }
  public static void clear() { LIVE.forEach(Particle::remove); LIVE.clear(); }
}
