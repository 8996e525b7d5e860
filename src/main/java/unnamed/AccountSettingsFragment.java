/*
 * Builds a settings screen with a main switch, an account switch, a Google account picker and
 * location controls, and saves the picked account name in shared preferences. onCreatePreferences
 * must run first, because it fills every field the other methods read. Switch changes arrive in
 * onPreferenceChange. Turning the account switch on either saves the only Google account or starts
 * the Play services chooser, whose answer returns through onActivityResult under request code 1.
 * The location switch requests fine location under that same code, and updateLocationPreferences
 * shows either the switch or a plain location preference depending on whether permission is held.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.android.dialer.widget.FooterPreferenceCompat;

import java.io.Serializable;

public final class AccountSettingsFragment extends PreferenceFragmentCompat implements PreferenceChangeListener {
    private SwitchPreference accountSwitch;
    /**
     * Read from resources in onCreatePreferences; it is both the shared-preferences key for the
     * saved name and the key of accountPreference on the screen.
     */
    private String accountKey;
    /**
     * Clickable entry that opens the chooser and shows the saved account name as its summary.
     */
    private Preference accountPreference;
    private Context appContext;
    private FooterPreferenceCompat footerPreference;
    /**
     * locationPreference and locationSwitch are alternatives: after updateLocationPreferences,
     * only one of them is on the screen.
     */
    private Preference locationPreference;
    private SwitchPreference locationSwitch;
    private SwitchPreference mainSwitch;
    private SharedPreferences sharedPreferences;

    /**
     * Lists the AccountManager accounts of type com.google; the array may be empty.
     */
    private static Account[] getGoogleAccounts(Context context) {
        return AccountManager.get(context).getAccountsByType("com.google");
    }

    /**
     * apply updates the in-memory value at once and writes to disk in the background, so a later
     * loadAccountName sees the new name.
     */
    private final void saveAccountName(String str) {
        this.sharedPreferences.edit().putString(this.accountKey, str).apply();
    }

    /**
     * Returns the empty string when no name has been saved; showAccountChooser treats that as
     * nothing to preselect.
     */
    private final String loadAccountName() {
        return this.sharedPreferences.getString(this.accountKey, "");
    }

    /**
     * Adds one preference and removes the other on every call, so it can run again on each resume
     * and track permission changes either way.
     */
    private final void updateLocationPreferences() {
        if (PermissionUtil.hasLocationPermissions(this.appContext)) {
            getPreferenceScreen().removePreference(this.locationSwitch);
            getPreferenceScreen().addPreference(this.locationPreference);
            return;
        }
        getPreferenceScreen().addPreference(this.locationSwitch);
        this.locationSwitch.k(false);
        getPreferenceScreen().removePreference(this.locationPreference);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Handles only request code 1 with RESULT_OK (-1), i.e. a completed chooser; a cancelled
        // chooser leaves the saved name and summary as they were.
        if (i == 1 && i2 == -1) {
            if (intent == null) {
                return;
            }
            if (intent.getExtras() != null) {
                // authAccount is the standard AccountManager extra that holds the chosen account's
                // name.
                String str = intent.getExtras().getString("authAccount");
                if (str.isEmpty()) {
                    return;
                }
                // Saving the name and setting the summary together keep the stored value and the
                // visible text in step.
                saveAccountName(str);
                this.accountPreference.setSummary(str);
            }
        }
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        // obj is the switch's requested new value. Turning the main switch off disables both
        // account controls. Turning it on re-enables the account switch, and enables the picker
        // only if the account switch is already checked.
        if (preference == this.mainSwitch) {
            if (((Boolean) obj).booleanValue()) {
                this.accountSwitch.setEnabled(true);
                this.accountPreference.setEnabled(this.accountSwitch.isChecked());
            } else {
                this.accountSwitch.setEnabled(false);
                this.accountPreference.setEnabled(false);
            }
        } else if (preference == this.accountSwitch) {
            // With exactly one Google account, that account is saved without a prompt. With zero
            // or with two or more accounts, the chooser opens instead.
            if (((Boolean) obj).booleanValue()) {
                Account[] googleAccounts = getGoogleAccounts(this.appContext);
                if (googleAccounts.length == 1) {
                    saveAccountName(googleAccounts[0].name);
                    this.accountPreference.setSummary(googleAccounts[0].name);
                } else {
                    showAccountChooser();
                }
                // The picker is enabled even if the chooser is later cancelled; the summary then
                // keeps the previous name.
                this.accountPreference.setEnabled(true);
            } else {
                this.accountPreference.setEnabled(false);
            }
        } else if (preference == this.locationSwitch) {
            // Any change of the location switch, on or off, requests fine location; the answer
            // arrives in onRequestPermissionsResult under code 1.
            requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
        }
        // Every branch accepts the change by returning true.
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Acts only on code 1 with a single result equal to 0 (PERMISSION_GRANTED); after a denial
        // the location switch stays on screen.
        if (i == 1 && iArr.length == 1 && iArr[0] == 0) {
            updateLocationPreferences();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-checked on each resume, because permission can be granted or revoked in system
        // settings while this screen is away.
        updateLocationPreferences();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getPreferenceScreen().q);
    }

    @Override
    public final void onCreatePreferences() {
        // The key must be loaded before loadAccountName and findPreference(accountKey) below use
        // it.
        this.accountKey = getResources().getString(2132018140);
        // The application context is kept for the AccountManager and permission lookups.
        this.appContext = getActivity().getApplicationContext();
        this.sharedPreferences = SharedPreferencesProvider.get(getActivity().getApplicationContext());
        String string = getResources().getString(2132018142);
        String string2 = getResources().getString(2132018147);
        String string3 = getResources().getString(2132018141);
        String string4 = getResources().getString(2132018143);
        String string5 = getResources().getString(2132018146);
        // The screen must be inflated before any of the findPreference lookups below.
        addPreferencesFromResource(2132213771);
        this.mainSwitch = (SwitchPreference) findPreference(string);
        this.mainSwitch.setOnPreferenceChangeListener(this);
        this.accountSwitch = (SwitchPreference) findPreference(string2);
        this.accountSwitch.setOnPreferenceChangeListener(this);
        this.locationSwitch = (SwitchPreference) findPreference(string4);
        this.locationSwitch.setOnPreferenceChangeListener(this);
        this.locationPreference = findPreference(string5);
        this.accountPreference = findPreference(this.accountKey);
        this.accountPreference.setOnPreferenceClickListener(new AccountPickerClickListener(this));
        // Shows the saved name, or an empty summary if none has been saved.
        this.accountPreference.setSummary(loadAccountName());
        // Initial enabled states follow the same rules as onPreferenceChange: the account switch
        // follows the main switch, and the picker needs both switches checked.
        this.accountSwitch.setEnabled(this.mainSwitch.isChecked());
        this.accountPreference.setEnabled(this.mainSwitch.isChecked() && this.accountSwitch.isChecked());
        this.footerPreference = (FooterPreferenceCompat) findPreference(string3);
        LegalInfoClickListener legalInfoClickListener = new LegalInfoClickListener(this);
        Preference preference = this.footerPreference;
        // The footer title is produced from a string resource together with a
        // LegalInfoClickListener bound to this fragment.
        preference.setTitle(DefaultLabelResolver.resolve(getString(2132018031), legalInfoClickListener, this.appContext.getApplicationContext()));
        // Sets the first location layout; onResume repeats this step on every return to the
        // screen.
        updateLocationPreferences();
    }

    /**
     * Builds an explicit Play services chooser intent limited to com.google accounts, with
     * alwaysPromptForAccount set, and starts it for result under request code 1.
     */
    public final void showAccountChooser() {
        Account account;
        String loadAccountName = loadAccountName();
        // Preselect the previously chosen account if it is still on the device.
        if (TextUtils.isEmpty(loadAccountName)) {
            account = null;
        } else {
            Account[] googleAccounts = getGoogleAccounts(this.appContext);
            int length = googleAccounts.length;
            account = null;
            // The first device account whose name equals the saved one is used; if none matches,
            // account stays null.
            for (int i = 0; i < length; i++) {
                if (googleAccounts[i].name.equals(loadAccountName)) {
                    account = googleAccounts[i];
                    break;
                }
            }
        }
        String[] strArr = {"com.google"};
        Intent intent = new Intent();
        StateCallbackBase.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("allowableAccounts", (Serializable) null);
        intent.putExtra("allowableAccountTypes", strArr);
        intent.putExtra("addAccountOptions", (Bundle) null);
        intent.putExtra("selectedAccount", account);
        intent.putExtra("alwaysPromptForAccount", true);
        intent.putExtra("descriptionTextOverride", (String) null);
        intent.putExtra("authTokenType", (String) null);
        intent.putExtra("addAccountRequiredFeatures", (String[]) null);
        intent.putExtra("setGmsCoreAccount", false);
        intent.putExtra("overrideTheme", 0);
        intent.putExtra("overrideCustomTheme", 0);
        intent.putExtra("hostedDomainFilter", (String) null);
        // The result comes back to onActivityResult, which saves the chosen name.
        startActivityForResult(intent, 1);
    }
}
