/*
 * Holds the call controller that status-bar actions use to act on the call.
 */
package unnamed;

public final class CallNotificationHolder {
  public final CallController notifier;

  public CallNotificationHolder(CallController notifier) {
    this.notifier = notifier;
  }
}
