package unnamed;

/**
 * Receives the file-download service's events: numbered event codes, optionally with a group
 * name and a value, and the sessions, snapshots and payloads behind them.
 */
public interface MddEventLogger {
  void logGroupInterval(SessionInfo session, Interval interval, int i);

  void logEventDetails(EventDetails details, int i);

  void logSnapshot(Snapshot snapshot, int i);

  void logSession(SessionInfo session);

  void logSessionTiming(SessionInfo session, Timing timing);

  void logPayload(Payload payload);

  void logEvent(int code);

  /** An event code about one file group, with a value such as its state. */
  void logGroupEvent(int code, String groupName, int value);

  void logEventWithValue(int code, int value);

  void logSessionResult(SessionInfo session, int i, long j, long j2, String str, int i2);

  void logSessionEvent(int i, SessionInfo session);

  /** An update of the named file groups, with the session behind it. */
  void logUpdate(java.util.List groupNames, SessionInfo session);
}
