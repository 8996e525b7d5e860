/*
 * Builds the optional view-transcript button for the call notification. Both the enabled argument
 * and the provider's value, cast to Boolean, must be true. In that case it returns a
 * view-transcript-type action with priority 2 and a label, color and icon from resources.
 * Otherwise it returns an empty Optional.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Optional;
import java.util.concurrent.Callable;

final class ViewTranscriptActionCallable implements Callable {
    private final boolean enabled;
    private final BindingProvider provider;
    private final Context context;

    public ViewTranscriptActionCallable(boolean enabled, BindingProvider provider2, Context context) {
        this.enabled = enabled;
        this.provider = provider2;
        this.context = context;
    }

    @Override
    public final Object call() {
        Optional optional;
        boolean enabled = this.enabled;
        BindingProvider provider = this.provider;
        Context context = this.context;
        // enabled is checked first, so the provider is not consulted when the button is disabled.
        if (!enabled) {
            optional = Optional.empty();
        } else if (((Boolean) provider.a()).booleanValue()) {
            NotificationBuilder builder = NotificationBuilders.newBuilder();
            builder.setActionType(NotificationActionType.REVELIO_VIEW_TRANSCRIPT);
            builder.priority = 2;
            builder.setLabel(context.getString(2132018232));
            builder.setColor(Optional.of(context.getColor(2131100172)));
            builder.setIcon(Icon.createWithResource(context, 2131231164));
            return Optional.of(builder.build());
        } else {
            // Only a false provider value reaches this branch, so this info log records why the
            // button is missing even though enabled was true.
            LogBuilder logBuilder = (LogBuilder) RevelioProducerModuleLogger.LOGGER.atInfo();
            logBuilder.withLogSite("com/android/dialer/revelio/impl/tidepods/service/RevelioProducerModule", "lambda$produceViewTranscriptActionButton$4", 361, "RevelioProducerModule.java");
            logBuilder.log("enable_revelio_transcript flag is disabled");
            optional = Optional.empty();
        }
        return optional;
    }
}
