/*
 * Consumer that installs a given PendingIntent on the wrapped Notification.Builder as its
 * full-screen intent.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;

import java.util.function.Consumer;

/** Sets the full-screen intent on the notification. */
final class FullScreenIntentSetter
    implements Consumer {

  private final Notification.Builder builder;

  public FullScreenIntentSetter(Notification.Builder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object pendingIntentInstance) {
    // Passed as the second argument of setFullScreenIntent, and always true here.
    boolean highPriority = true;
    builder.setFullScreenIntent((PendingIntent) pendingIntentInstance, highPriority);
  }
}
