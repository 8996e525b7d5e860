package unnamed;

/** What the simulator takes from the app component: the persistent log. */
public interface SimulatorComponent {
  /** The persistent log, read as one text. */
  LogSource persistentLog();

  /** A log that can be read as a whole. */
  interface LogSource {
    /** Reads the log; the future gives its text. */
    ListenableFuture read();
  }
}
