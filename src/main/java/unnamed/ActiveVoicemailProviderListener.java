package unnamed;

/** Told when the device gains or loses an active voicemail provider. */
public interface ActiveVoicemailProviderListener {
  void onActiveVoicemailProviderChanged();
}
