package unnamed;

/** Provides the call recording settings to the in-call screen. */
public final class CallRecordingSettingsModule {
  private CallRecordingSettingsModule() {}

  public static CallRecordingSettingsProvider provide() {
    return new CallRecordingSettingsProvider();
  }
}
