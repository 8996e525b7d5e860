package unnamed;

/**
 * Collects what the business-call layout is configured with for a call: the caller's name and
 * whether the call's timing is recorded. {@link #commit} makes it the current configuration.
 */
public final class AtlasLayoutConfigBuilder {
  /** The last committed name, or null before the first commit. */
  static volatile String committedName;
  /** The last committed timing flag. */
  static volatile boolean committedTimingRecorded;

  private String name;
  private boolean timingRecorded;

  public AtlasLayoutConfigBuilder setName(String name) {
    this.name = name;
    return this;
  }

  public AtlasLayoutConfigBuilder setTimingRecorded(boolean timingRecorded) {
    this.timingRecorded = timingRecorded;
    return this;
  }

  public void commit() {
    committedName = name;
    committedTimingRecorded = timingRecorded;
  }
}
