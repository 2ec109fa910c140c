/*
 * Process-wide effect settings, each held in an atomic so a write from any thread is seen by the
 * next read without locking. The booleans switch effects on or off, STAR_COUNT is a plain count,
 * and the rest are percents that all start at 100. The private constructor means no instance is
 * ever made; everything is read through the static fields.
 */
package dev.zeli.mallardguard;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class GuardConfig {
  private GuardConfig() {}
  public static final AtomicBoolean PARTICLE_FLASHES_ENABLED = new AtomicBoolean(true);
  public static final AtomicBoolean STREAKS_ENABLED = new AtomicBoolean(true);
  public static final AtomicBoolean SPARKS_ENABLED = new AtomicBoolean(true);
  public static final AtomicBoolean SPARK_RING = new AtomicBoolean(false);
  /**
   * Not a percent; with this default the test expects four stars from one hit.
   */
  public static final AtomicInteger STAR_COUNT = new AtomicInteger(4);
  // The rest are percents.
  public static final AtomicInteger STREAK_LENGTH = new AtomicInteger(100);
  public static final AtomicInteger STREAK_DOT_SIZE = new AtomicInteger(100);
  public static final AtomicInteger STREAK_STRETCH_SPEED = new AtomicInteger(100);
  public static final AtomicInteger STREAK_AMOUNT = new AtomicInteger(100);
  public static final AtomicInteger REGULAR_STREAK_AMOUNT = new AtomicInteger(100);
  public static final AtomicInteger SPARK_LIFETIME = new AtomicInteger(100);
  public static final AtomicInteger SPARK_EXPLOSIVENESS = new AtomicInteger(100);
  public static final AtomicInteger PERFECT_SPARK_COUNT = new AtomicInteger(100);
  public static final AtomicInteger REGULAR_SPARK_COUNT = new AtomicInteger(100);
}
