/*
 * Static helpers that translate small integer codes into other codes, names or Paint joins, fetch
 * the presence opt-in component from a Context, and wrap verified-number and feature checks as
 * futures. The two availability helpers run a synchronous check and return an already-completed
 * future, while the two status helpers chain transforms onto a CachedVerifiedNumberProvider's
 * data. No method keeps or shares state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;

import java.util.Collections;

public final class ActionMappingUtils {

    public ActionMappingUtils() {
        Collections.emptyList();
        Collections.emptyList();
    }

    public static PresenceOptinComponent getOptinComponent(Context context) {
        return (PresenceOptinComponent) ComponentLocator.get(context, PresenceOptinComponent.class);
    }

    /**
     * Maps 0 through 7 to 1 through 8 and every other value to 0; for example 3 gives 4 and 8
     * gives 0.
     */
    public static int shiftCode(int i) {
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? 0 : 8 : 7 : 6 : 5 : 4 : 3 : 2 : 1;
    }

    /**
     * 1 gives UNDECIDED and 2 gives PLACE_VILTE_CALL; any other value, 0 included, gives
     * PLACE_DUO_CALL_IF_SUPPORTED.
     */
    public static String actionName(int i) {
        return i != 1 ? i != 2 ? "PLACE_DUO_CALL_IF_SUPPORTED" : "PLACE_VILTE_CALL" : "UNDECIDED";
    }

    /**
     * Values other than 1 and 2 give the four-letter text "null", not a null reference.
     */
    public static String sourceName(int i) {
        return i != 1 ? i != 2 ? "null" : "SEARCH_RESULT" : "SUGGESTED";
    }

    /**
     * The check runs on the caller's thread, and the returned future is already done, with flag
     * value 1 when enabled and 0 otherwise.
     */
    public static ListenableFuture getApostilleAvailability(VerifiedCallEnabledChecker verifiedCallEnabledChecker) {
        return Futures.immediateFuture(FlagValue.create("APOSTILLE_AVAILABLE", verifiedCallEnabledChecker.isEnabled() ? 1 : 0));
    }

    /**
     * The provider's value is cast to Boolean and unboxed, so a null value throws
     * NullPointerException here rather than failing the future.
     */
    public static ListenableFuture getConstellationConsentAvailability(BindingProvider provider2) {
        return Futures.immediateFuture(FlagValue.create("CONSTELLATION_CONSENT_SCREEN_AVAILABLE", ((Boolean) provider2.a()).booleanValue() ? 1 : 0));
    }

    public static ListenableFuture getStatusFuture(CachedVerifiedNumberProvider cachedVerifiedNumberProvider) {
        return FutureTransforms.transform(cachedVerifiedNumberProvider.getCachedConstellationInfoState(), ConstellationConsentedMapper.INSTANCE, DirectExecutor.INSTANCE);
    }

    /**
     * Unlike getStatusFuture, this reads the data store afresh, loads info through
     * ConstellationInfoLoader and maps it on the provider's executor, and then applies
     * PhoneNumberVerifiedMapper on the completing thread.
     */
    public static ListenableFuture getStatusFutureWithRetry(CachedVerifiedNumberProvider cachedVerifiedNumberProvider) {
        return FutureTransforms.transform(ChainedFuture.from(cachedVerifiedNumberProvider.dataStore.read()).transformAsync(new ConstellationInfoLoader(cachedVerifiedNumberProvider), cachedVerifiedNumberProvider.executor).transform(PhoneVerifiedStateMapper.INSTANCE, cachedVerifiedNumberProvider.executor), PhoneNumberVerifiedMapper.INSTANCE, DirectExecutor.INSTANCE);
    }

    /**
     * 0 to 3 map to 1 to 4, and anything else maps to 0, which matches shiftCode for inputs 0 to
     * 3.
     */
    public static int mapLegacyCode(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i != 2) {
            return i != 3 ? 0 : 4;
        }
        return 3;
    }

    public static int[] getSupportedStates() {
        return new int[]{1, 2, 3};
    }

    /**
     * The input is shifted down by one before matching, so 1 gives MITER, 3 gives BEVEL, and every
     * other value, 2 included, gives ROUND.
     */
    public static Paint.Join toPaintJoin(int i) {
        int i2 = i - 1;
        return i2 != 0 ? i2 != 2 ? Paint.Join.ROUND : Paint.Join.BEVEL : Paint.Join.MITER;
    }
}
