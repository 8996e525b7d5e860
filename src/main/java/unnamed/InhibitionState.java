package unnamed;

/** Whether a notification may be selected at all: not when NONE, else subject to inhibitors. */
public enum InhibitionState {
  NONE,
  ALLOWED
}
