package unnamed;

/** What the in-call status bar notification is for: nothing, an incoming call, or an ongoing one. */
public enum NotificationState {
  NONE,
  INCOMING_CALL,
  INCOMING_CALL_QUIET,
  ONGOING_CALL
}
