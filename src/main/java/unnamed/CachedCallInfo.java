/*
 * Holds per-call caches keyed by call id, phone account and account id, plus the Context and
 * TelecomManager that loaders use to fill them. Every map is a ConcurrentHashMap, so producers on
 * different threads can share one instance. computeIfAbsent lookups, as in getTelephonyManager,
 * run a loader only when a key has no value yet.
 */
package unnamed;

import android.content.Context;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/** Accumulate call data the first time it is seen and retrieve it for future lookups. */
public final class CachedCallInfo {
    public static final Logger5 LOGGER =
            Logger5.forClassName(
                    "com/android/dialer/incall/cachedcallinfo/CachedCallInfo");
    public final ConcurrentHashMap callIdToInfo;
    public final ConcurrentHashMap phoneAccountToInfo;
    public final ConcurrentHashMap accountIdToLabel;
    public final Context context;
    public final TelecomManager telecomManager;
    private final ConcurrentHashMap telephonyManagers;
    public final ConcurrentHashMap callIdToStartTime;
    public final ConcurrentHashMap callIdToState;
    public final ConcurrentHashMap callIdToCallerName;
    public final ConcurrentHashMap callIdToAddress;
    /**
     * These two fields are plain mutable fields rather than concurrent maps, and both start as
     * empty optionals.
     */
    public Optional pendingCallerName;
    public Optional pendingCallerLabel;

    public CachedCallInfo(Context context, TelecomManager telecomManager) {
        this.callIdToInfo = new ConcurrentHashMap();
        this.phoneAccountToInfo = new ConcurrentHashMap();
        this.accountIdToLabel = new ConcurrentHashMap();
        this.telephonyManagers = new ConcurrentHashMap();
        this.callIdToStartTime = new ConcurrentHashMap();
        this.callIdToState = new ConcurrentHashMap();
        this.callIdToCallerName = new ConcurrentHashMap();
        this.callIdToAddress = new ConcurrentHashMap();
        this.pendingCallerName = Optional.empty();
        this.pendingCallerLabel = Optional.empty();
        this.context = context;
        this.telecomManager = telecomManager;
    }

    /**
     * An empty Optional is a valid key of its own. If TelephonyManagerLoader returns null, nothing
     * is cached and the loader runs again on the next request.
     */
    public final TelephonyManager getTelephonyManager(Optional accountId) {
        return (TelephonyManager)
                telephonyManagers.computeIfAbsent(accountId, new TelephonyManagerLoader(this));
    }
}
