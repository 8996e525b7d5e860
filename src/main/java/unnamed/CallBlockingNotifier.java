/*
 * Handles a boolean result. When the result is true and the context is non-null, it posts an
 * auto-cancelling notification under tag "call_blocking" and id 10. Tapping it opens the blocking
 * management screen. It then records in shared preferences that this notice was shown.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

final class CallBlockingNotifier implements BooleanCallback {
    final Context context;

    public CallBlockingNotifier(Context context) {
        this.context = context;
    }

    @Override
    public final void onResult(boolean shouldNotify) {
        if (this.context != null && shouldNotify) {
            Notification.Builder builder = new Notification.Builder(this.context).setSmallIcon(2131230879).setContentTitle(this.context.getString(2132017345)).setContentText(this.context.getString(2132017344)).setAutoCancel(true);
            // Notification channels exist only from API 26, so the channel id is set only there.
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setChannelId("phone_default");
            }
            builder.setContentIntent(PendingIntent.getActivity(this.context, 0, BlockingCompat.createManageBlockingIntent(this.context), 134217728));
            DialerComponentUtils.getRecordingComponent(this.context).getNotificationManager().notify("call_blocking", 10, builder.build());
            DialerComponentUtils.getRecordingComponent(this.context).getSharedPreferences().edit().putBoolean("notified_call_blocking_disabled_by_emergency_call", true).apply();
        }
    }
}
