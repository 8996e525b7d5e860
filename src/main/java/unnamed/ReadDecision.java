package unnamed;

/** What an audio tee does after a read: go on reading, or stop. */
public enum ReadDecision {
  KEEP_PROCESSING,
  STOP_PROCESSING
}
