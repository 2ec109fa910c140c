/*
 * registerParticles binds each GuardParticles type to a factory in the engine: plain Particle for
 * the two flashes, GuardSparkParticle for the rest. It must run before any spawn, or the engine
 * finds no factory and creates nothing.
 */
package dev.zeli.mallardguard.client;

import dev.zeli.mallardguard.GuardParticles;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;

public final class GuardClient {
  private GuardClient() {}
  public record ShieldSettings(boolean coneSparks) {}
  /**
   * Null until setShieldSettings is called; callers of currentShieldSettings must allow for that.
   */
  private static ShieldSettings shieldSettings;
  public static ShieldSettings currentShieldSettings() { return shieldSettings; }
  public static void setShieldSettings(ShieldSettings settings) { shieldSettings = settings; }
  public static void registerParticles(ParticleEngine engine) {
    engine.register(GuardParticles.PARRY_FLASH.get(), Particle::new);
    engine.register(GuardParticles.PERFECT_FLASH.get(), Particle::new);
    engine.register(GuardParticles.STREAK_DOT.get(), GuardSparkParticle::new);
    engine.register(GuardParticles.SPARK_FLASH.get(), GuardSparkParticle::new);
    engine.register(GuardParticles.FLYING_SPARK.get(), GuardSparkParticle::new);
  }
}
