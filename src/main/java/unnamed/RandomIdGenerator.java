package unnamed;

import java.util.Random;

/** Holds an executor, a clock and a random number source. */
public final class RandomIdGenerator {

  public final BindingProvider executor;
  public final BuildChannel clock;
  public final Random random;

  public RandomIdGenerator(
      BindingProvider executor, BuildChannel clock) {
    this.executor = executor;
    this.clock = clock;

    // Seeded by the platform default, not a fixed value, so sequences vary between instances.
    this.random = new Random();
  }
}
