package unnamed;

/** Implemented by a parent of the voicemail list: hears that a fetch of voicemails started. */
public interface FetchStartedListener {
  void onFetchStarted();
}
