package unnamed;

/** When a data subscription's callback is told about results. */
public enum CallbackMode {
  /** Whenever new data arrives, whether or not the screen is started. */
  DONT_CARE
}
