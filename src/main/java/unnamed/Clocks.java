package unnamed;

/**
 * The wall clock that speech results are stamped with. It is a static field so tests can swap in
 * a fixed clock.
 */
public final class Clocks {
  /** Gives the current wall-clock time in milliseconds since the epoch. */
  public interface WallClock {
    long nowMillis();
  }

  public static volatile WallClock clock = System::currentTimeMillis;

  private Clocks() {}
}
