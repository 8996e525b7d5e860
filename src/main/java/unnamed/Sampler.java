package unnamed;

import java.util.Random;

/** Decides, once, whether to sample: with the given ratio from 0 to 1. */
public final class Sampler {
  private static final Random random = new Random();
  private final boolean sampled;

  private Sampler(boolean sampled) {
    this.sampled = sampled;
  }

  public static Sampler forRatio(float ratio) {
    return new Sampler(ratio >= 1f || (ratio > 0f && random.nextFloat() < ratio));
  }

  public boolean isSampled() {
    return sampled;
  }
}
