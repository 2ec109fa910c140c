/*
 * Spawns the client-side particle burst for a parry hit described by a sparks packet: an optional
 * flash, then streak dots, star sparks on perfect hits, and flying sparks. spawn reads its
 * toggles, amounts and speeds from GuardConfig on every call and gets each particle's direction
 * from burstDirection, which picks a shield cone, a golden-angle spiral or a four-branch ring.
 * clear delegates to GuardSparkParticle.clear.
 */
package dev.zeli.mallardguard.client;

import dev.zeli.mallardguard.GuardConfig;
import dev.zeli.mallardguard.GuardPackets;
import dev.zeli.mallardguard.GuardParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

public final class GuardWorldParticles {
  private GuardWorldParticles() {}
  public static void clear() { GuardSparkParticle.clear(); }
  /**
   * A negative tint leaves the particle uncoloured; otherwise the packed RGB int is split into
   * channels, so 0xFF8000 gives 1.0, about 0.502 and 0.0.
   */
  private static void tintedParticle(Minecraft mc, SimpleParticleType type,
      GuardPackets.Sparks data, double x, double y, double z, double dx, double dy, double dz) {
    var particle = mc.particleEngine.createParticle(type, x, y, z, dx, dy, dz);
    if (particle == null || data.tint() < 0) return;
    if (particle instanceof GuardSparkParticle spark) spark.tint(data.tint());
    else particle.setColor((data.tint() >> 16 & 255) / 255f, (data.tint() >> 8 & 255) / 255f, (data.tint() & 255) / 255f);
  }

  public static void spawn(GuardPackets.Sparks data) {
    Minecraft mc = Minecraft.getInstance();
    // Nothing spawns without a loaded level or when count is outside 0 to 32; a count of 0 still
    // allows the flash.
    if (mc.level == null || data.count() < 0 || data.count() > 32) return;
    if (GuardConfig.PARTICLE_FLASHES_ENABLED.get()) tintedParticle(mc, data.perfect() ? GuardParticles.PERFECT_FLASH.get() : GuardParticles.PARRY_FLASH.get(), data, data.x(), data.y(), data.z(), 0, 0, 0);
    if (data.count() == 0) return;
    if (GuardConfig.STREAKS_ENABLED.get() && GuardConfig.STREAK_LENGTH.get() > 0 && GuardConfig.STREAK_DOT_SIZE.get() > 0 && GuardConfig.STREAK_STRETCH_SPEED.get() > 0) {
      // Example: a perfect hit with STREAK_AMOUNT 100 gives round(12*100*0.75/100) = 9 dots, and a
      // regular hit at 100 gives round(5.25) = 5.
      int count = (int)Math.round((data.perfect() ? 12 : 7) * (data.perfect() ? GuardConfig.STREAK_AMOUNT.get() : GuardConfig.REGULAR_STREAK_AMOUNT.get()) * 0.75 / 100);
      double offset = mc.level.random.nextDouble()*Math.PI*2;
      for (int i=0;i<count;i++){ var p=burstDirection(i, count, offset, mc.level.random, data, false); double speed=data.perfect()?1.0:2.0; tintedParticle(mc, GuardParticles.STREAK_DOT.get(), data, data.x(), data.y(), data.z(), p.x*speed,p.y*speed,p.z*speed); }
    }
    // Stars and flying sparks below go through addParticle directly, so the packet tint is not
    // applied to them.
    if (!GuardConfig.SPARKS_ENABLED.get() || GuardConfig.SPARK_LIFETIME.get() == 0) return;
    if (data.perfect()) {
      double offset = mc.level.random.nextDouble()*Math.PI*2;
      int stars = GuardConfig.STAR_COUNT.get();
      for (int i=0;i<stars;i++) {
        var p=burstDirection(i, stars, offset, mc.level.random, data, true);
        // Jitters each spawn point by up to 0.03 blocks per axis.
        double sx=data.x()+(mc.level.random.nextDouble()-0.5)*0.06;
        double sy=data.y()+(mc.level.random.nextDouble()-0.5)*0.06;
        double sz=data.z()+(mc.level.random.nextDouble()-0.5)*0.06;
        double speed=(0.34+mc.level.random.nextDouble()*0.19)*GuardConfig.SPARK_EXPLOSIVENESS.get()/100.0;
        // Falls, and unshielded hits while the ring pattern is on, slow the sparks to 60 percent.
        if(data.fall()||!data.shield()&&GuardConfig.SPARK_RING.get())speed*=0.6;
        mc.level.addParticle(GuardParticles.SPARK_FLASH.get(), sx, sy, sz, p.x*speed,p.y*speed,p.z*speed);
      }
    }
    double offset = mc.level.random.nextDouble()*Math.PI*2;
    // Example: packet count 10 with a spark amount of 100 gives round(10*100*0.7/100) = 7 sparks.
    int count = (int)Math.round(data.count()*(data.perfect()?GuardConfig.PERFECT_SPARK_COUNT.get():GuardConfig.REGULAR_SPARK_COUNT.get())*0.7/100);
    for (int i=0;i<count;i++) {
      var p=burstDirection(i, count, offset, mc.level.random, data, true);
      double sx=data.x()+(mc.level.random.nextDouble()-0.5)*0.06;
      double sy=data.y()+(mc.level.random.nextDouble()-0.5)*0.06;
      double sz=data.z()+(mc.level.random.nextDouble()-0.5)*0.06;
      double speed=(data.perfect()?0.77:0.61)+mc.level.random.nextDouble()*(data.perfect()?0.47:0.44);
      if(data.fall()||!data.shield()&&GuardConfig.SPARK_RING.get())speed*=0.6;
      double amp=GuardConfig.SPARK_EXPLOSIVENESS.get()/100.0;
      // Unshielded hits add up to 0.08 of horizontal noise, vertical noise is always added, and
      // the explosiveness percentage scales the whole vector.
      double vx=(p.x*speed+(data.shield()?0:(mc.level.random.nextDouble()-0.5)*0.16))*amp;
      double vy=(p.y*speed+(mc.level.random.nextDouble()-0.5)*0.16)*amp;
      double vz=(p.z*speed+(data.shield()?0:(mc.level.random.nextDouble()-0.5)*0.16))*amp;
      mc.level.addParticle(GuardParticles.FLYING_SPARK.get(), sx, sy, sz, vx, vy, vz);
    }
  }

  /**
   * Returns a unit vector, since each branch sets radius to sqrt(1 - y*y).
   */
  private static Vec3 burstDirection(int index, int count, double offset, RandomSource random, GuardPackets.Sparks hit, boolean sparkPattern) {
    // Shielded cone: yaws split a quarter circle evenly around the hit direction, so index 0 of 4
    // sits at toward - 3π/16; Math.max keeps the divisor at least 1.
    if (sparkPattern && !hit.fall() && hit.shield() && GuardClient.currentShieldSettings() != null && GuardClient.currentShieldSettings().coneSparks()) {
      double toward = Math.atan2(hit.directionZ(), hit.directionX());
      double yaw = toward - Math.PI/4 + Math.PI/2*(index + 0.5) / Math.max(1, count);
      double y = 0.08 + random.nextDouble()*0.45;
      double radius = Math.sqrt(1 - y*y);
      return new Vec3(Math.cos(yaw)*radius, y, Math.sin(yaw)*radius);
    }
    // Streaks always take the spiral, as do sparks from non-fall hits that are shielded or have
    // the ring off.
    if (!sparkPattern || (!hit.fall() && (hit.shield() || !GuardConfig.SPARK_RING.get()))) {
      // Spread directions over a golden-angle spiral, from high to slightly downward
      double y = Math.clamp(0.82 - 1.14*(index + 0.5) / Math.max(1, count) + (random.nextDouble()-0.5)*0.08, -0.32, 0.82);
      // Steps by the golden angle, about 137.5 degrees, with a small random wobble.
      double yaw = offset + index * (Math.PI * (3-Math.sqrt(5))) + (random.nextDouble()-0.5)*0.3;
      double radius = Math.sqrt(1 - y*y);
      return new Vec3(Math.cos(yaw)*radius, y, Math.sin(yaw)*radius);
    }
    // Remaining case, falls or unshielded ring hits: four diagonal branches 90 degrees apart, even
    // ones tilted up, odd ones slightly down.
    int branch = index % 4;
    double yaw = offset + Math.PI/4 + branch * Math.PI/2 + (random.nextDouble()-0.5)*0.16;
    double y = (branch % 2 == 0 ? 0.16 : -0.06) + (random.nextDouble()-0.5)*0.1;
    double radius = Math.sqrt(1 - y*y);
    return new Vec3(Math.cos(yaw)*radius, y, Math.sin(yaw)*radius);
  }
}
