package unnamed;

/** Stand-in for the usage-log client of the business cache: logs serialized events. */
public interface BusinessCacheClient {
  /** An event carrying the serialized report; log() sends it. */
  interface Event {
    void log();
  }

  Event newEvent(byte[] payload);
}
