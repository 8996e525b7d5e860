/*
 * Consumer that applies a color and sets colorized on the wrapped Notification.Builder with no API
 * check, so callers must run it only on API 26 and above.
 */
package unnamed;

import android.app.Notification;

import java.util.function.Consumer;

/** Colors and colorizes the notification. */
final class NotificationColorizedSetter
    implements Consumer {

  private final Notification.Builder builder;

  public NotificationColorizedSetter(Notification.Builder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object colorValue) {
    Notification.Builder builder = this.builder;
    builder.setColor((Integer) colorValue);
    builder.setColorized(true);
  }
}
