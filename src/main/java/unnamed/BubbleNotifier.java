package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.telecom.Call;
import android.text.TextUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Tells the user of calls that run on another of their devices (external calls): while such a call
 * lasts it shows a notification with the caller, and removes it once the call leaves.
 */
public final class BubbleNotifier implements ExternalCallListener {
  private static final String NOTIFICATION_TAG = "EXTERNAL_CALL";

  private final Context context;
  /** The lookups of the caller's contact information. */
  private final CallNotifier callNotifier;
  private final BindingProvider audioRouter;
  /** The notification id of each external call shown. */
  private final Map<Call, Integer> notificationIds = new HashMap<>();
  private int nextNotificationId;

  public BubbleNotifier(Context context, CallNotifier callNotifier, BindingProvider audioRouter) {
    this.context = context;
    this.callNotifier = callNotifier;
    this.audioRouter = audioRouter;
  }

  @Override
  public void onCallAdded(Call call) {
    Integer id = nextNotificationId++;
    notificationIds.put(call, id);
    postNotification(call, id);
  }

  @Override
  public void onCallRemoved(Call call) {
    Integer id = notificationIds.remove(call);
    if (id != null) {
      context.getSystemService(NotificationManager.class).cancel(NOTIFICATION_TAG, id);
    }
  }

  /** The call moved to another device of the user's: the notification now tells of it again. */
  @Override
  public void onCallSwapped(Call call) {
    Integer id = notificationIds.get(call);
    if (id != null) {
      postNotification(call, id);
    }
  }

  @Override
  public void onCallCanceled(Call call) {
    onCallRemoved(call);
  }

  private void postNotification(Call call, int id) {
    Call.Details details = call.getDetails();
    String title = details == null ? null : details.getCallerDisplayName();
    if (TextUtils.isEmpty(title) && details != null && details.getHandle() != null) {
      Uri handle = details.getHandle();
      title = handle.getSchemeSpecificPart();
    }
    Notification.Builder builder =
        Build.VERSION.SDK_INT >= 26
            ? new Notification.Builder(context, "phone_default")
            : new Notification.Builder(context);
    builder
        .setSmallIcon(R.drawable.ic_call)
        .setContentTitle(title)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .setCategory(Notification.CATEGORY_CALL);
    context.getSystemService(NotificationManager.class).notify(NOTIFICATION_TAG, id, builder.build());
  }
}
