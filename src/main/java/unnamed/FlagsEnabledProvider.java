package unnamed;

/** Gives the switch that says whether performance monitoring is enabled. */
public interface FlagsEnabledProvider {
  Switch get();

  /** Whether monitoring is on. */
  interface Switch {
    boolean isEnabled();
  }
}
