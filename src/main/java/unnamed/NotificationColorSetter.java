/*
 * Consumer that applies a color to the wrapped Notification.Builder and marks it colorized, but
 * only on API 26 and above.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;

import java.util.function.Consumer;

/** Colors and colorizes the notification on API 26 and above. */
final class NotificationColorSetter
    implements Consumer {

  private final Notification.Builder builder;

  public NotificationColorSetter(Notification.Builder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object colorValue) {
    Notification.Builder builder = this.builder;
    Integer color = (Integer) colorValue;
    // Below API 26 the color is ignored entirely, so older builders keep their default color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.setColor(color);
      builder.setColorized(true);
    }
  }
}
