/*
 * Builds the optional answer button for the call notification. It returns an empty Optional when
 * disabled; otherwise it returns an answer-type action with priority 3 and a label, color and icon
 * resolved from the given context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Optional;
import java.util.concurrent.Callable;

final class AnswerActionCallable implements Callable {
    private final boolean enabled;
    private final Context context;

    public AnswerActionCallable(boolean enabled, Context context) {
        this.enabled = enabled;
        this.context = context;
    }

    @Override
    public final Object call() {
        Optional optional;
        boolean enabled = this.enabled;
        Context context = this.context;
        // Disabled gives Optional.empty instead of null, so callers can drop the button without a
        // null check.
        if (!enabled) {
            optional = Optional.empty();
        } else {
            NotificationBuilder builder = NotificationBuilders.newBuilder();
            builder.setActionType(NotificationActionType.REVELIO_ANSWER);
            // Hang-up uses 1 and view-transcript uses 2, so answer carries the largest priority
            // value set in this code.
            builder.priority = 3;
            builder.setLabel(context.getString(2132018177));
            builder.setColor(Optional.of(context.getColor(2131100167)));
            builder.setIcon(Icon.createWithResource(context, 2131231164));
            optional = Optional.of(builder.build());
        }
        return optional;
    }
}
