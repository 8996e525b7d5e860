/*
 * Builds a NotificationAction from an icon resource id, a title and a PendingIntent, with an empty
 * extras bundle. Both allowGeneratedReplies and showsUserInterface start as true and are passed
 * through unchanged.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class NotificationActionBuilder {
    private final IconWrapper icon;
    private final CharSequence title;
    private final PendingIntent actionIntent;
    private final Bundle extras;
    private boolean allowGeneratedReplies;
    private boolean showsUserInterface;

    public NotificationActionBuilder(int icon, CharSequence title, PendingIntent intent) {
        IconWrapper iconCompat = IconWrapper.fromResource(icon);
        Bundle extras = new Bundle();
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
        this.icon = iconCompat;
        // The title is stored after CompatNotificationBuilder.truncate, not as given.
        this.title = CompatNotificationBuilder.truncate(title);
        this.actionIntent = intent;
        this.extras = extras;
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
    }

    public final NotificationAction build() {
        List remoteInputList = new ArrayList();
        List generatedRemoteInputList = new ArrayList();

        CompatUtils[] remoteInputArray = null;
        CompatUtils[] generatedRemoteInputArray = null;

        // An empty input list is passed on as null rather than an empty array.
        if (!remoteInputList.isEmpty()) {
            remoteInputArray = (CompatUtils[]) remoteInputList.toArray(new CompatUtils[remoteInputList.size()]);
        }
        if (!generatedRemoteInputList.isEmpty()) {
            generatedRemoteInputArray = (CompatUtils[]) generatedRemoteInputList.toArray(new CompatUtils[generatedRemoteInputList.size()]);
        }
        // The final two constructor arguments are always null here.
        return new NotificationAction(this.icon, this.title, this.actionIntent, this.extras, generatedRemoteInputArray, this.allowGeneratedReplies, this.showsUserInterface, null, null);
    }
}
