package unnamed;

/** A source of the current time, replaceable in tests; {@link #SYSTEM} reads the system clock. */
public interface TimeSource {

  TimeSource SYSTEM = System::currentTimeMillis;

  /** Milliseconds since the epoch. */
  long nowMillis();

  /** {@link #nowMillis()} under the name the call tracers use. */
  default long getNowMillis() {
    return nowMillis();
  }
}
