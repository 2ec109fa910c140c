/*
 * Tests GuardWorldParticles.spawn and clear against the stub engine. Before each test it resets
 * the state, then sorts the particles a hit leaves into kinds and counts each kind.
 */
package dev.zeli.mallardguard.client;

import static org.junit.Assert.assertEquals;

import dev.zeli.mallardguard.GuardPackets.Sparks;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import org.junit.Before;
import org.junit.Test;

public class GuardWorldParticlesTest {
  private final Minecraft mc = Minecraft.getInstance();

  @Before public void joinWorld() {
    GuardWorldParticles.clear();
    // The engine is a singleton, so particles from an earlier test would stay unless emptied here.
    mc.particleEngine.particles.clear();
    mc.level = new ClientLevel();
    GuardClient.registerParticles(mc.particleEngine);
  }

  /**
   * A perfect shielded hit at (1, 2, 3), tinted 0xFF8000 and pointing along +x; only the count
   * changes between tests.
   */
  private static Sparks hit(int count) { return new Sparks(1, 2, 3, count, true, 0xFF8000, false, true, 1, 0); }

  // Flash and streaks take the tint 0xFF8000; stars fly slower than 0.6 and sparks faster.
  private Map<String, Long> kinds() {
    return mc.particleEngine.particles.stream().collect(Collectors.groupingBy(p -> {
      // Exact float equality holds because GuardSparkParticle.tint computes green as 128/255f, the
      // same expression used here.
      boolean tinted = p.rCol == 1 && p.gCol == 128 / 255f && p.bCol == 0;
      if (p.getClass() == Particle.class) return tinted ? "tinted flash" : "flash";
      // Untinted spark particles are told apart by speed alone, with 0.6 as the line between stars
      // and sparks.
      return tinted ? "streak" : Math.sqrt(p.xd * p.xd + p.yd * p.yd + p.zd * p.zd) < 0.6 ? "star" : "spark";
    }, Collectors.counting()));
  }

  @Test public void spawnMakesFlashStreaksStarsAndSparks() {
    GuardWorldParticles.spawn(hit(10));
    // Count 10 gives 21 spark particles plus one flash.
    assertEquals(Map.of("tinted flash", 1L, "streak", 9L, "star", 4L, "spark", 7L), kinds());
  }

  @Test public void clearLeavesOnlyTheFlash() {
    GuardWorldParticles.spawn(hit(10));
    GuardWorldParticles.clear();
    // The flash is a plain Particle, so GuardSparkParticle's list of live particles never holds
    // it.
    assertEquals(Map.of("tinted flash", 1L), kinds());
  }

  @Test public void countsOutsideZeroTo32DropThePacketAndZeroGivesTheFlashAlone() {
    GuardWorldParticles.spawn(hit(33));
    GuardWorldParticles.spawn(hit(-1));
    // Out-of-range counts leave nothing, not even the flash.
    assertEquals(Map.of(), kinds());
    GuardWorldParticles.spawn(hit(0));
    assertEquals(Map.of("tinted flash", 1L), kinds());
  }
}
