// A stand-in for the game's client start: it joins a world, starts the mod and hands it the Sparks packets read from standard input.
package net.minecraft.client.main;

import dev.zeli.mallardguard.GuardPackets;
import dev.zeli.mallardguard.client.GuardClient;
import dev.zeli.mallardguard.client.GuardWorldParticles;
import java.util.Locale;
import java.util.Scanner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public class Main {
  /**
   * Unlike the game's launcher, this parses no options; only a first argument "cone" turns on cone
   * shield settings.
   */
  public static void main(String[] args) {
    var mc = Minecraft.getInstance();
    mc.level = new ClientLevel();
    GuardClient.registerParticles(mc.particleEngine);
    if (args.length > 0 && args[0].equals("cone")) GuardClient.setShieldSettings(new GuardClient.ShieldSettings(true));
    // Locale.ROOT makes numbers read with a dot as decimal mark.
    var in = new Scanner(System.in).useLocale(Locale.ROOT);
    while (in.hasNext()) GuardWorldParticles.spawn(new GuardPackets.Sparks(in.nextDouble(), in.nextDouble(), in.nextDouble(), in.nextInt(), in.nextBoolean(), in.nextInt(), in.nextBoolean(), in.nextBoolean(), in.nextDouble(), in.nextDouble()));
    for (var p : mc.particleEngine.particles) System.out.printf(Locale.ROOT, "%s at (%.2f, %.2f, %.2f) moving (%.2f, %.2f, %.2f) colour (%.2f, %.2f, %.2f)%n", p.getClass().getSimpleName(), p.x, p.y, p.z, p.xd, p.yd, p.zd, p.rCol, p.gCol, p.bCol);
    GuardWorldParticles.clear();
    System.out.println(mc.particleEngine.particles.size() + " particles left after leaving the world");
  }
}
