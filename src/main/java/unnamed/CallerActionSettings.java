package unnamed;

/** The caller action settings screen's access to the call screening settings. */
public final class CallerActionSettings {
  public final CallerIdAndSpamSettingsStore store;

  public CallerActionSettings(CallerIdAndSpamSettingsStore store) {
    this.store = store;
  }
}
