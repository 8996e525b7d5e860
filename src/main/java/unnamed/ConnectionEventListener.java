package unnamed;

/** Receiver for handling events from Telecom. */
public interface ConnectionEventListener {

  /**
   * Called when a Telecom event is fired from the call
   *
   * @param event Event.
   */
  void onConnectionEvent(String event);
}
