/*
 * Returns true when the NotificationManager's current interruption filter is any value other than
 * 1, letting callers run this check as a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InterruptionFilterCallable implements Callable {
  private final DialerNotificationManagerCompat compat;

  public InterruptionFilterCallable(DialerNotificationManagerCompat compat) {
    this.compat = compat;
  }

  @Override
  public final Object call() {
    return compat.notificationManager.getCurrentInterruptionFilter() != 1;
  }
}
