/*
 * Consumer that copies a NotificationProgress onto the wrapped Notification.Builder's progress
 * bar.
 */
package unnamed;

import android.app.Notification;

import java.util.function.Consumer;

/** Sets the progress bar on the notification. */
final class NotificationProgressSetter
    implements Consumer {

  private final Notification.Builder builder;

  public NotificationProgressSetter(Notification.Builder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object progressValue) {
    Notification.Builder builder = this.builder;
    NotificationProgress progress = (NotificationProgress) progressValue;
    // The maximum, the current progress and the indeterminate flag are passed in that argument
    // order, as setProgress expects.
    builder.setProgress(progress.getMax(), progress.getProgress(), progress.isIndeterminate());
  }
}
