// A stand-in for the game's particle; it is not drawn.
package net.minecraft.client.particle;

import net.minecraft.client.Minecraft;

public class Particle {
  public double x, y, z, xd, yd, zd;
  public float rCol = 1, gCol = 1, bCol = 1;
  public Particle(double x, double y, double z, double dx, double dy, double dz) { this.x = x; this.y = y; this.z = z; xd = dx; yd = dy; zd = dz; }
  public void setColor(float r, float g, float b) { rCol = r; gCol = g; bCol = b; }
  /**
   * Drops it at once; the game only marks it removed.
   */
  public void remove() { Minecraft.getInstance().particleEngine.particles.remove(this); }
}
