/*
 * Settings screen that loads its preferences from an XML resource, sets the action bar title from
 * the preference screen when it starts, and fills the version preference's summary from this app's
 * own package info.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.preference.Preference;

import java.util.Locale;

public final class AboutFragmentCompat extends ComponentFragmentV {
    private static final Logger5 LOG =
            Logger5.forClassName("com/android/dialer/settings/AboutFragmentCompat");

    @Override
    public final void onStart() {
        // The host is cast to AppCompatActivity, so this fragment must live in one whose support
        // action bar is present.
        super.onStart();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getPreferenceScreen().q);
    }

    @Override
    public final void onCreatePreferences() {
        // Preferences must be added before findPreference, which looks up the version entry by a
        // key read from string resources.
        addPreferencesFromResource(R.xml.settings_headers);

        Preference versionPref = findPreference(getContext().getString(R.string.preference_key_version));

        PackageManager packageManager = getContext().getPackageManager();
        try {
            // Flags of 0 ask for no extra package details; only versionName and versionCode are
            // read.
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);

            String versionName = String.format(
                    Locale.US, "", packageInfo.versionName, packageInfo.versionCode);
            versionPref.setSummary(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package lookup fails, the error is logged and the version summary
            // stays unset.
            LOG.atSevere()
                    .withCause(e)
                    .withInjectedLogSite(
                            "com/android/dialer/settings/AboutFragmentCompat",
                            "onCreatePreferences",
                            40,
                            "AboutFragmentCompat.java")
                    .log("name not found");
        }
    }
}
