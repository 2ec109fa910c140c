// A stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;

public class Minecraft {
  /**
   * Built eagerly here; the game's instance exists only after client start.
   */
  private static final Minecraft INSTANCE = new Minecraft();
  public ClientLevel level;
  public final ParticleEngine particleEngine = new ParticleEngine();
  public static Minecraft getInstance() { return INSTANCE; }
}
