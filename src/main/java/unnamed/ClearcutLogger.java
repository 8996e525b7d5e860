package unnamed;

/**
 * Stand-in for the client of the remote usage-logging service. This build sends nothing off the
 * device: an event's bytes are written to the local log (their size) when it is logged. It is the
 * analytics logger {@link ClearcutEventLogger} under the name the app's own code gives it.
 */
public final class ClearcutLogger extends ClearcutEventLogger {
  private static final Logger5 LOGGER = Logger5.forClassName("com/google/android/gms/clearcut/ClearcutLogger");

  public ClearcutLogger(String logSource) {
    super(null, logSource, null);
  }

  public Event newEvent(byte[] payload) {
    return new Event(payload);
  }

  /** {@link #newEvent} under the name the caller-id feedback task uses. */
  public Event logEvent(byte[] payload) {
    return newEvent(payload);
  }

  /** One event, logged once. */
  public final class Event {
    private final byte[] payload;

    Event(byte[] payload) {
      this.payload = payload;
    }

    public void log() {
      LogBuilder log = LOGGER.atDebug();
      log.withInjectedLogSite("com/google/android/gms/clearcut/ClearcutLogger", "log", 0, "ClearcutLogger.java");
      log.log("%s event of %d bytes", logSource, payload == null ? 0 : payload.length);
    }

    public void logAsync() {
      log();
    }
  }
}
