/*
 * Builds the optional status-bar notification action that declines a pending video upgrade. When
 * the captured flag is false, call returns an empty Optional. Otherwise it fills a
 * NotificationBuilder with the decline action type, priority 1, and a label, color and icon from
 * the captured Context. It returns the built action in an Optional.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Optional;
import java.util.concurrent.Callable;

final class DeclineUpgradeActionCallable implements Callable {
    private final boolean showNotification;
    private final Context context;

    public DeclineUpgradeActionCallable(boolean showNotification, Context context) {
        this.showNotification = showNotification;
        this.context = context;
    }

    @Override
    public final Object call() {
        final boolean showNotification = this.showNotification;
        final Context context = this.context;
        final Optional optional;
        if (!showNotification) {
            optional = Optional.empty();
        } else {
            final NotificationBuilder builder = NotificationBuilders.newBuilder();
            builder.setActionType(NotificationActionType.DECLINE_VIDEO_UPGRADE);
            // The accept counterpart uses priority 3 and shares this icon resource, so the two
            // actions differ in priority, label, color and action type.
            builder.priority = 1;
            builder.setLabel(context.getString(2132018180));
            builder.setColor(Optional.of(context.getColor(2131099777)));
            builder.setIcon(Icon.createWithResource(context, 2131231170));
            optional = Optional.of(builder.build());
        }
        return optional;
    }
}
