/*
 * Contract for the video-calling integration, covering several groups of calls. It has
 * reachability checks for single numbers or lists, phone-account and number checks, and impression
 * logging keyed by VisualElement. It also covers incoming-call handling, state listeners, cache
 * and account control, and the lifecycle calls initialize, refresh and shutdown. Apart from
 * checkReachability, every query answers directly with a value.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;
import android.telecom.PhoneAccountHandle;

import java.util.List;
import java.util.Optional;

public abstract interface DuoManager {
    public abstract void initialize();

    public abstract boolean isDuoReachable(Context paramContext);

    public abstract boolean isReachableNumber(Context paramContext, String paramString);

    /**
     * Returns a future, so a list lookup completes asynchronously, and callers must attach a
     * callback or wait on it.
     */
    public abstract ListenableFuture checkReachability(Context paramContext, List<String> paramList);

    public abstract boolean isPhoneAccountSupported(PhoneAccountHandle paramPhoneAccountHandle);

    public abstract boolean isDuoNumber(String paramString);

    public abstract void logImpression(String paramString, VisualElement paramVisualElement);

    public abstract void clearCache();

    public abstract void setAccount(String paramString);

    public abstract void refresh();

    public abstract void handleIncomingCall(Context paramContext, Call paramCall);

    public abstract void addStateListener(DuoStateListener paramDuoStateListener);

    public abstract void removeStateListener(DuoStateListener paramDuoStateListener);

    public abstract int getRegistrationState();

    public abstract int getCallState();

    public abstract int getStatus();

    public abstract void shutdown();

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    /**
     * The Optional is raw, so callers must cast its content.
     */
    public abstract Optional findPhoneAccount(Context paramContext, String paramString);
}
