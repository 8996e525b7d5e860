/*
 * Opens a settings screen inside the activity's simulation_fragment_host container. openPreference
 * finds a preference by key in the DialerSettingsFragment hosted there and passes that
 * preference's fragment class name and extras to replaceFragment, which swaps the new fragment
 * into the same container.
 */
package unnamed;

import android.os.Bundle;

import androidx.preference.Preference;

import com.android.dialer.settings.DialerSettingsActivityCompat;

public final class SettingsNavigator {
    public final DialerSettingsActivityCompat activity;
    public final ClientInfoUtils preferenceStore;

    public SettingsNavigator(DialerSettingsActivityCompat dialerSettingsActivityCompat, ClientInfoUtils clientInfoUtils) {
        this.activity = dialerSettingsActivityCompat;
        this.preferenceStore = clientInfoUtils;
    }

    public final void openPreference(String str) {
        // Requires the hosted fragment to be a DialerSettingsFragment, or the cast throws.
        Preference findPreference = ((DialerSettingsFragment) this.activity.getSupportFragmentManager().findFragmentById(R.id.simulation_fragment_host)).getPreferenceScreen().findPreference(str);
        replaceFragment(findPreference.getFragment(), findPreference.getExtras());
    }

    public final void replaceFragment(String str, Bundle bundle) {
        // Instantiated through the fragment manager's FragmentFactory with the activity's class
        // loader. The class must be a PreferenceFragmentCompat, or the cast throws.
        Fragment2 fragment = (PreferenceFragmentCompat) this.activity.getSupportFragmentManager().getFragmentFactory().instantiate(this.activity.getClassLoader(), str);
        fragment.setArguments(bundle);
        FragmentTransaction beginTransaction = this.activity.getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.simulation_fragment_host, fragment);
        beginTransaction.setTransition(4099);
        // Added to the back stack so Back restores the previous screen.
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
        // Runs the committed transaction at once, so the new fragment is in place when this method
        // returns.
        this.activity.getSupportFragmentManager().executePendingTransactions();
    }
}
