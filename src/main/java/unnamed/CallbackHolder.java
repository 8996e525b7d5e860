/*
 * Owns the single ListenerList that AppLifecycleTracker registers with the application.
 */
package unnamed;

public final class CallbackHolder {

  public final ListenerList listeners = new ListenerList();
}
