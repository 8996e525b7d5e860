/*
 * Receives the TTY support result and, when it is true, builds and installs the TTY preference. It
 * creates a TtyPreferenceCompat from the preference screen, then gives it the TtyModeStore,
 * callback registrars, a key and the mode choices. Next it decides whether the reduced option set
 * applies. That decision goes to TtyModeSummaryListener along with the pending mode read, the mode
 * is loaded, and only then is the preference added to the screen.
 */
package unnamed;

import android.os.PersistableBundle;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.CarrierConfigManager;

import com.android.dialer.rtt.settings.impl.ui.TtyPreferenceCompat;

final class TtyPreferenceSetupListener implements SuccessCallback {
    private final AccessibilitySettingsFragment fragment;

    public TtyPreferenceSetupListener(AccessibilitySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        AccessibilitySettingsFragment fragment = this.fragment;
        // A false result leaves the screen without a TTY preference, and nothing is created.
        if (!((Boolean) obj).booleanValue()) {
            return;
        }
        fragment.ttyPreference = new TtyPreferenceCompat(fragment.preferenceScreen.j);
        TtyPreferenceCompat tty = fragment.ttyPreference;
        ((LogBuilder) TtyPreferenceCompat.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/rtt/settings/impl/ui/TtyPreferenceCompat", "setupAndLoadPreference", 56, "TtyPreferenceCompat.java").log("setUpAndLoadPreference");
        tty.ttyManager = ((TtyModeStoreProvider) ComponentLocator.get(tty.j, TtyModeStoreProvider.class)).getTtyModeStore();
        // Registrars are created with distinct tag strings on the child fragment manager. The get
        // registrar stays local, while the set and summary registrars are stored on the
        // preference.
        CallbackRegistrar ttySettingsGetListener = CallbackRegistrar.create(fragment.getChildFragmentManager(), "AccessibilitySettingsFragmentCompat.ttySettingsGetListener");
        tty.setTtyModeListener = CallbackRegistrar.create(fragment.getChildFragmentManager(), "AccessibilitySettingsFragmentCompat.ttySettingsSetListener");
        tty.fetchTtyModeListener = CallbackRegistrar.create(fragment.getChildFragmentManager(), "AccessibilitySettingsFragmentCompat.ttySummaryListener");
        tty.setKey(tty.j.getString(2132018592));
        tty.t(tty.j.getString(2132018593));
        // Default entry and value arrays, replaced below when the options must be hidden.
        tty.setEntries(2130903074);
        tty.setEntryValues(2130903077);
        tty.n = new TtyPreferenceChangeListener(tty);
        // Hide TTY options when a carrier asks for it and some phone account supports RTT.
        boolean shouldHideTtyOptions = false;
        for (PhoneAccountHandle phoneAccountHandle : PhoneAccountUtils.getCallCapablePhoneAccounts(tty.j)) {
            int subId = PhoneAccountUtils.getSubscriptionId(tty.j, phoneAccountHandle);
            CarrierConfigManager carrierConfigManager = tty.j.getSystemService(CarrierConfigManager.class);
            PersistableBundle b = carrierConfigManager.getConfigForSubId(subId);
            // Negated form of "the bundle exists and hide_tty_hco_vco_with_rtt is true", so a
            // missing bundle or key keeps the full options.
            if (!(b == null || !b.getBoolean("hide_tty_hco_vco_with_rtt", false))) {
                // Checks every call-capable account, not only the one whose carrier asked for
                // hiding. Example: account A has the hide flag and account B has the RTT
                // capability, so hiding is turned on.
                for (PhoneAccountHandle phoneAccountHandle2 : PhoneAccountUtils.getCallCapablePhoneAccounts(tty.j)) {
                    PhoneAccount phoneAccountFromHandle = tty.j.getSystemService(TelecomManager.class).getPhoneAccount(phoneAccountHandle2);
                    // 4096 is PhoneAccount.CAPABILITY_RTT
                    if (phoneAccountFromHandle != null && phoneAccountFromHandle.hasCapabilities(4096)) {
                        shouldHideTtyOptions = true;
                        break;
                    }
                }
            }
            // Stops scanning once hiding is decided, since the inner break leaves only the inner
            // loop.
            if (shouldHideTtyOptions) {
                break;
            }
        }
        // Entries and values are swapped together so that labels and stored values stay aligned.
        if (shouldHideTtyOptions) {
            tty.setEntries(2130903075);
            tty.setEntryValues(2130903076);
        }
        // The summary listener receives the same hide flag used to pick the arrays, so both must
        // be settled before this call.
        ttySettingsGetListener.listen(tty.j, tty.ttyManager.getTtyMode(), new TtyModeSummaryListener(tty, shouldHideTtyOptions), TtyLoadFailureHandler.loadFailureListener);
        tty.loadTtyMode();
        // Added last, after all setup, so the screen only receives a fully configured preference.
        fragment.preferenceScreen.addPreference(fragment.ttyPreference);
    }
}
