package unnamed;

/** Actions the app takes on its own that are logged. */
public enum DialerActionType {
  SHOW_VOICEMAIL_SYNCING_NOTIFICATION
}
