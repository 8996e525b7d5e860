/*
 * Looks up the platform notification manager once, when constructed, and keeps it in a public
 * field for callers.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** Posts the call screen survey's notification. */
public final class SurveyNotifier {
  public final NotificationManager notificationManager;

  public SurveyNotifier(Context context) {
    this.notificationManager = context.getSystemService(NotificationManager.class);
  }
}
