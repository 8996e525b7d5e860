package unnamed;

/** A source of nanosecond time. */
public abstract class Ticker {

  /** The system's monotonic clock. */
  public static final Ticker SYSTEM =
      new Ticker() {
        @Override
        public long read() {
          return System.nanoTime();
        }
      };

  /** Returns the time in nanoseconds since a fixed, arbitrary point. */
  public abstract long read();
}
