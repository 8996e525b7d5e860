/*
 * Holds what the status-bar video actions need: the Context, an event logger, and the call looked
 * up by id from the shared CallList.
 */
package unnamed;

import android.content.Context;

public final class VideoNotificationController {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/video/tidepods/statusbarnotification/VideoNotificationController");
  public final Context context;
  public final DialerCall call;
  public final ContactEventLogger eventLogger;

  public VideoNotificationController(Context context, String str, ContactEventLogger contactEventLogger) {
    this.context = context;
    // The call is resolved once here, so the accept and decline actions act on the call that had
    // this id when the controller was built.
    this.call = CallList.getInstance().getCallById(str);
    this.eventLogger = contactEventLogger;
  }
}
