/*
 * Delivers one connection event name to one listener when run, on the thread that executes it.
 */
package unnamed;

final class ConnectionEventRunnable implements Runnable {

  private final ConnectionEventListener listener;
  private final String event;

  public ConnectionEventRunnable(ConnectionEventListener listener, String event) {
    this.listener = listener;
    this.event = event;
  }

  public void run() {
    int reservedCount = CallEventBridge.DEFAULT_FLAGS;
    listener.onCallEvent(event);
  }
}
