package unnamed;

/** The call recording feature, as the call log's menu shows it: the details it has of a recording. */
public interface CallRecordingFeature {
  Details getDetails();

  /** What the menu shows of a recording. */
  interface Details {
    String getDisplayName();
  }
}
