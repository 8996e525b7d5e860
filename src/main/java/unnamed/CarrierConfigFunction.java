/*
 * Looks up the carrier configuration bundle for a phone account's subscription. It returns an
 * empty optional when no account handle was given or the manager returns no config. The argument
 * passed to apply is ignored, so the result depends only on the CachedCallInfo context and the
 * handle fixed at construction.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;
import android.telephony.CarrierConfigManager;

import java.util.Optional;
import java.util.function.Function;

public final class CarrierConfigFunction implements Function {
    private final CachedCallInfo cachedCallInfo;
    private final Optional phoneAccountHandle;

    public CarrierConfigFunction(CachedCallInfo cachedCallInfo, Optional phoneAccountHandle) {
        this.cachedCallInfo = cachedCallInfo;
        this.phoneAccountHandle = phoneAccountHandle;
    }

    @Override
    public final Object apply(Object obj) {
        if (!this.phoneAccountHandle.isPresent()) {
            return Optional.empty();
        }
        CarrierConfigManager carrierConfigManager =
                this.cachedCallInfo
                        .context
                        .getSystemService(CarrierConfigManager.class);
        // The subscription id comes from PhoneAccountUtils for the handle, and a null config
        // becomes an empty optional.
        return Optional.ofNullable(
                carrierConfigManager.getConfigForSubId(
                        PhoneAccountUtils.getSubscriptionId(
                                this.cachedCallInfo.context,
                                (PhoneAccountHandle) this.phoneAccountHandle.get())));
    }
}
