/*
 * Builds the optional hang-up button for the call notification. It returns an empty Optional when
 * disabled; otherwise it returns a hang-up-type action with priority 1, the caller-supplied label,
 * and a color and icon from the context's resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Optional;
import java.util.concurrent.Callable;

final class HangUpActionCallable implements Callable {
    private final boolean enabled;
    private final String text;
    private final Context context;

    public HangUpActionCallable(boolean enabled, String text, Context context) {
        this.enabled = enabled;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object call() {
        Optional full;
        boolean enabled = this.enabled;
        String text = this.text;
        Context context = this.context;
        // Unlike the answer button, the label comes from the caller rather than from a resource,
        // so the wording is chosen wherever this callable is created.
        if (!enabled) {
            full = Optional.empty();
        } else {
            NotificationBuilder builder = NotificationBuilders.newBuilder();
            builder.setActionType(NotificationActionType.REVELIO_HANG_UP);
            builder.priority = 1;
            builder.setLabel(text);
            builder.setColor(Optional.of(context.getColor(2131099777)));
            // Uses the same icon resource as the answer and view-transcript buttons.
            builder.setIcon(Icon.createWithResource(context, 2131231164));
            full = Optional.of(builder.build());
        }
        return full;
    }
}
