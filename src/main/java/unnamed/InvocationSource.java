package unnamed;

/** Where in the app a video call was started from. */
public enum InvocationSource {
  CALL_HISTORY_DROPDOWN_MENU
}
