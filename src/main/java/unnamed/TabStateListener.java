package unnamed;

/** A parent of the voicemail tab that hears when the tab's state changes. */
public interface TabStateListener {
  void onStateChanged(boolean changed);
}
