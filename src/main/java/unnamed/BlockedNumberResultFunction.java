/*
 * Result handler for a blocked-number lookup. When the Optional result is present, it passes the
 * presenter's context, or null if there is none, to PhoneAccountUtils.handleBlockedCall; an empty
 * result does nothing. It returns null in both cases, so the transformed future carries no value.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

final class BlockedNumberResultFunction implements Function {
    private final IncomingCallStateListener listener;

    public BlockedNumberResultFunction(IncomingCallStateListener incomingCallStateListener) {
        this.listener = incomingCallStateListener;
    }

    @Override
    public final Object apply(Object obj) {
        IncomingCallStateListener incomingCallStateListener = this.listener;
        Optional optional = (Optional) obj;
        if (optional.isPresent()) {
            InCallPresenter inCallPresenter = incomingCallStateListener.presenter;
            Logger5 logger5 = InCallPresenter.logger;
            PhoneAccountUtils.handleBlockedCall((Context) inCallPresenter.context.orElse(null));
        }
        return null;
    }
}
