/*
 * Builds the optional status-bar notification action that accepts a pending video upgrade. When
 * the flag captured at construction is false, call returns an empty Optional. Otherwise it fills a
 * NotificationBuilder with the accept action type, priority 3, and a label, color and icon read
 * through the captured Context. It returns the built action wrapped in an Optional.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Optional;
import java.util.concurrent.Callable;

final class AcceptUpgradeActionCallable implements Callable {
    private final boolean showNotification;
    private final Context context;

    public AcceptUpgradeActionCallable(boolean showNotification, Context context) {
        this.showNotification = showNotification;
        this.context = context;
    }

    @Override
    public final Object call() {
        final boolean showNotification = this.showNotification;
        final Context context = this.context;
        final Optional optional;
        // The flag is read at call time from the copy made in the constructor, so one instance
        // always gives the same kind of answer.
        if (!showNotification) {
            optional = Optional.empty();
        } else {
            final NotificationBuilder builder = NotificationBuilders.newBuilder();
            builder.setActionType(NotificationActionType.ACCEPT_VIDEO_UPGRADE);
            // The decline counterpart uses priority 1 with the same icon resource, so only
            // priority, label, color and action type tell the two apart.
            builder.priority = 3;
            builder.setLabel(context.getString(2132018176));
            builder.setColor(Optional.of(context.getColor(2131100167)));
            builder.setIcon(Icon.createWithResource(context, 2131231170));
            optional = Optional.of(builder.build());
        }
        return optional;
    }
}
