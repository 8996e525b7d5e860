package unnamed;

/**
 * The main page's last-shown tab, stored under "last_tab" in the peer's preferences (0 favorites,
 * 1 call log, 2 contacts, 3 voicemail). As a listener of the bottom bar it stores each tab that
 * is selected, so that the next start without a tab in its intent shows it again.
 */
public final class LastTabStore implements BottomNavCallbacks {
  public final MainActivityPeer peer;

  public LastTabStore(MainActivityPeer peer) {
    this.peer = peer;
  }

  /**
   * A stored voicemail tab is kept only while the voicemail feature is on; otherwise the call log
   * tab is stored in its place.
   */
  public final void checkVoicemailTab() {
    if (!peer.voicemailLoader.getIfEnabled().isPresent()) {
      peer.prefs.edit().putInt("last_tab", 1).apply();
    }
  }

  /** Stores {@code tab} as the last tab shown. */
  public final void store(int tab) {
    peer.prefs.edit().putInt("last_tab", tab).apply();
  }

  @Override
  public void onResume() {
    store(0);
  }

  @Override
  public void onPause() {
    store(1);
  }

  @Override
  public void onStart() {
    store(2);
  }

  @Override
  public void onStop() {
    store(3);
  }
}
