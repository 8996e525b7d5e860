package unnamed;

/** How the in-call UI holds back a call: not at all, while it is intercepted, ringing, or ending. */
public enum InterceptionMode {
  NONE,
  INTERCEPTED,
  RINGING,
  DISCONNECTING
}
