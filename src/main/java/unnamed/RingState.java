package unnamed;

/** Whether the in-call UI shows a call as ringing. */
public enum RingState {
  NONE,
  RINGING
}
