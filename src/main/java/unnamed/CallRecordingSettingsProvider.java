package unnamed;

/** Gives the call recording settings. */
public final class CallRecordingSettingsProvider {
  private final CallRecordingSettings settings = new CallRecordingSettings();

  public CallRecordingSettings get() {
    return settings;
  }
}
