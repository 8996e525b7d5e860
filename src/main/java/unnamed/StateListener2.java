package unnamed;

/**
 * Callback pair for a reset and for a change in whether something is supported.
 */
interface StateListener2 {

  void onReset();

  void onStateChanged(boolean supported);
}
