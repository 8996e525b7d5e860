/*
 * Decides on a background thread whether the TTY preference should be shown in the accessibility
 * settings fragment. It needs the fragment's provided flag to be true and CarrierConfigLoader to
 * report TTY support for the phone TelephonyManager. It then looks for any call-capable phone
 * account whose carrier config sets tty_supported_bool, returning true on the first one found.
 */
package unnamed;

import android.os.PersistableBundle;
import android.telecom.PhoneAccountHandle;
import android.telephony.CarrierConfigManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

final class TtyEnabledCallable implements Callable {
    private final AccessibilitySettingsFragment fragment;

    public TtyEnabledCallable(AccessibilitySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        AccessibilitySettingsFragment accessibilitySettingsFragment = this.fragment;
        Boolean isTtyEnabled = (Boolean) accessibilitySettingsFragment.instanceProvider.get();
        // The provider flag is checked first, and the && short-circuits, so telephony is queried
        // only when that flag is true.
        if (isTtyEnabled && CarrierConfigLoader.supportsTty((TelephonyManager) accessibilitySettingsFragment.contextWrapper.getSystemService("phone"))) {
            for (PhoneAccountHandle phoneAccountHandle : PhoneAccountUtils.getCallCapablePhoneAccounts(accessibilitySettingsFragment.contextWrapper)) {
                int subId = PhoneAccountUtils.getSubscriptionId(accessibilitySettingsFragment.contextWrapper, phoneAccountHandle);
                CarrierConfigManager carrierConfigManager = accessibilitySettingsFragment.contextWrapper.getSystemService(CarrierConfigManager.class);
                PersistableBundle b = carrierConfigManager.getConfigForSubId(subId);
                // The one-argument getBoolean defaults to false, so a missing key counts as
                // unsupported.
                if (b != null && b.getBoolean("tty_supported_bool")) {
                    return true;
                }
            }
            // Reached when there are no accounts or none of them supports TTY.
            return false;
        }
        return false;
    }
}
