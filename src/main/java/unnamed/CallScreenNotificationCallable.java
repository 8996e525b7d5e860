/*
 * Builds the legacy call screen notification for one call, or returns an empty Optional when it
 * should not be shown. A notification is built only when all of these hold: the provider's
 * getIfEnabled() is empty, the state is RINGING, the call is not suppressed, the call is found by
 * id and canMergeCalls() is true, and a config and a text resource id are both present with the
 * config enabled. Every other case falls through to the single empty return at the end.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.concurrent.Callable;

final class CallScreenNotificationCallable implements Callable {
    private final CallProvider callProvider;
    private final CallState callState;
    private final boolean isSuppressed;
    private final String callId;
    private final Optional callScreenConfig;
    private final OptionalInt textResId;
    private final Context context;

    public CallScreenNotificationCallable(
            CallProvider callProvider,
            CallState callState,
            boolean isSuppressed,
            String callId,
            Optional callScreenConfig,
            OptionalInt textResId,
            Context context) {
        this.callProvider = callProvider;
        this.callState = callState;
        this.isSuppressed = isSuppressed;
        this.callId = callId;
        this.callScreenConfig = callScreenConfig;
        this.textResId = textResId;
        this.context = context;
    }

    @Override
    public final Object call() {
        CallProvider callProvider = this.callProvider;
        // The cheap checks on values captured at construction run first, so the call list is read
        // only for an unsuppressed ringing call.
        if (!callProvider.getIfEnabled().isPresent()
                && callState == CallState.RINGING
                && !isSuppressed) {
            DialerCall call = CallManager.getCallList().getCallById(callId);
            // Presence is checked before get() and getAsInt() are used below, so neither of them
            // can throw for an empty Optional.
            if (call != null
                    && call.canMergeCalls()
                    && callScreenConfig.isPresent()
                    && textResId.isPresent()
                    && ((CallScreenConfig) callScreenConfig.get()).isEnabled()) {
                NotificationBuilder builder = NotificationBuilders.newBuilder();
                builder.setActionType(NotificationActionType.CALL_SCREEN_LEGACY);
                // The fixed priority value is stored on the builder as it stands.
                builder.priority = 2;
                // The label is the text resource resolved through the context and turned into a
                // plain String.
                builder.setLabel(context.getText(textResId.getAsInt()).toString());
                builder.setColor(Optional.of(context.getColor(R.color.dialer_tidepods_green)));
                builder.setIcon(Icon.createWithResource(context, R.drawable.quantum_ic_call_white_24));
                return Optional.of(builder.build());
            }
        }
        // Reached by every case in which any condition above fails.
        return Optional.empty();
    }
}
