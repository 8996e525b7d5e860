package unnamed;

/** What the business-call feature keeps about the current call. */
public interface AtlasCallInfo {
  void onCallAdded();

  /** Forgets the call. */
  void reset();
}
