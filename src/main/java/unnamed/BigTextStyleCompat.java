/*
 * Holds a notification's expanded text. setText stores the result of
 * CompatNotificationBuilder.truncate. apply attaches a platform big-text style with that text.
 * addCompatExtras copies the text into the extras bundle.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextStyleCompat extends NotificationStyle {
    private CharSequence bigText;

    @Override
    protected final String getTemplate(){
        return "android.support.v4.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void apply(BuilderAccessor accessor){
        // The accessor must be a NotificationBuilderImpl or this cast throws; the big content
        // title is always set to null.
        new Notification.BigTextStyle(((NotificationBuilderImpl)accessor).notificationBuilder).setBigContentTitle(null).bigText(bigText);
    }

    @Override
    public final void addCompatExtras(Bundle bundle){
        super.addCompatExtras(bundle);
        bundle.putCharSequence("android.bigText",bigText);
    }

    public final void setText(CharSequence text){
        bigText = CompatNotificationBuilder.truncate(text);
    }
}
