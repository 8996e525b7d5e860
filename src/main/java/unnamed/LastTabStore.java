package unnamed;

/**
 * The main page's last-shown tab, stored under "last_tab" in the peer's preferences (0 favorites,
 * 1 call log, 2 contacts, 3 voicemail).
 */
public final class LastTabStore {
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
}
