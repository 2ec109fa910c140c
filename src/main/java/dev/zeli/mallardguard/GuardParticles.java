/*
 * Makes five particle types once, at class load; each supplier always returns the same instance,
 * so engine lookups keyed by type match.
 */
package dev.zeli.mallardguard;

import java.util.function.Supplier;
import net.minecraft.core.particles.SimpleParticleType;

public final class GuardParticles {
  private GuardParticles() {}
  public static final Supplier<SimpleParticleType> PARRY_FLASH = type(), PERFECT_FLASH = type(), STREAK_DOT = type(), SPARK_FLASH = type(), FLYING_SPARK = type();
  private static Supplier<SimpleParticleType> type() { var type = new SimpleParticleType(); return () -> type; }
}
