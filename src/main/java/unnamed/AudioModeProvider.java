/*
 * Keeps the latest CallAudioState in an atomic reference, starting from a default state.
 * onAudioStateChanged swaps in each new state and asks the propagator for a UI update only when
 * the state differs from the stored one. getAudioRoute maps the stored route code to an
 * AudioRoute.
 */
package unnamed;

import android.content.Context;
import android.telecom.CallAudioState;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class AudioModeProvider {

    public final static Logger5 logger = Logger5.forClassName("com/android/dialer/incall/core/audiomode/AudioModeProvider");
    public final Context context;
    private final AtomicReference audioState;
    private final InCallUpdatePropagatorImpl notifier;

    public AudioModeProvider(Context context, InCallUpdatePropagatorImpl notifier) {
        new ConcurrentHashMap<>();
        // Default state: not muted, route 1 (ROUTE_EARPIECE in AudioRoute), supported-route mask
        // 15, which is 1|2|4|8.
        CallAudioState defaultState = new CallAudioState(false, 1, 15);
        this.audioState = new AtomicReference(defaultState);
        this.context = context;
        this.notifier = notifier;
    }

    public final void onAudioStateChanged(CallAudioState newState) {
        LogBuilder logBuilder = (LogBuilder) AudioModeProvider.logger.atInfo();
        logBuilder.X("com/android/dialer/incall/core/audiomode/AudioModeProvider", "onAudioStateChanged", 57, "AudioModeProvider.java");
        logBuilder.log("audioState: %s", newState);
        AtomicReference atomicRef = this.audioState;
        // getAndSet swaps and returns the predecessor in one atomic step, so two racing updates
        // each compare against a distinct earlier state.
        Object oldState = atomicRef.getAndSet(newState);
        // An unchanged state skips the update.
        if (oldState.equals(newState)) {
            return;
        }
        this.notifier.propagate(ImmediateFuture.NULL);
    }

    public final AudioRoute getAudioRoute() {
        AtomicReference atomicRef = this.audioState;
        CallAudioState state = (CallAudioState) atomicRef.get();
        int route = state.getRoute();
        // fromCode throws IllegalArgumentException for any route code other than 1, 2, 4, 5 or 8.
        return AudioRoute.fromCode(route);
    }
}
