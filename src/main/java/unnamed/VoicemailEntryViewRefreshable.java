package unnamed;

/** Interface implemented by classes whose voicemail entry can be refreshed. */

public interface VoicemailEntryViewRefreshable {

  /** Refresh the voicemail entry. */
  public void refresh();
}
