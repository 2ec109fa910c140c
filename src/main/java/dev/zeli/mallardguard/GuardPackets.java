/*
 * Holds Sparks, the hit data that GuardWorldParticles.spawn turns into particles.
 */
package dev.zeli.mallardguard;

public final class GuardPackets {
  private GuardPackets() {}
  // The tint is 0xRRGGBB, negative for none.
  public record Sparks(double x, double y, double z, int count, boolean perfect, int tint, boolean fall, boolean shield, double directionX, double directionZ) {}
}
