/*
 * Display options screen centred on a theme list whose stored values are "1", "2" and "-1".
 * onCreatePreferences inflates the screen and drops two preferences unless two boolean resources
 * are both true. It then shows the theme manager's current theme as the selected value and
 * summary, so themeManager must be set before it runs. Picking a different theme saves it, applies
 * its style to the application, logs the choice, restarts the hosting activity and broadcasts the
 * change to the Contacts package.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

public final class DisplayOptionsSettingsFragment extends DisplayOptionsFragmentBase implements PreferenceChangeListener {
    private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/settings/DisplayOptionsSettingsFragmentCompat");
    public ThemeAwareRegistry dialerAnalytics;
    public ContactEventLogger eventLogger;
    private ListPreference themePreference;
    public ClientInfoUtils themeManager;

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        if (preference == this.themePreference) {
            // obj is the chosen entry value, e.g. "2", which is parsed to an int and mapped to a
            // ThemePreference by code.
            ThemePreference fromValue = ThemePreference.fromCode(Integer.parseInt((String) obj));
            // Picking the theme that is already active returns early, so no restart, logging or
            // broadcast happens.
            if (fromValue == this.themeManager.getThemePreference()) {
                return true;
            }
            ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/settings/DisplayOptionsSettingsFragmentCompat", "onPreferenceChange", 118, "DisplayOptionsSettingsFragmentCompat.java").log("new theme: %s", (Object) fromValue);
            // The theme manager must be updated first, because getThemeStyle on the next line
            // reads the new theme from it.
            this.themeManager.setThemePreference(fromValue);
            getActivity().getApplication().setTheme(this.themeManager.getThemeStyle());
            // Each of the three ordinals logs its own event and its own analytics code (3, 5 or
            // 9); any other ordinal logs nothing.
            switch (fromValue.ordinal()) {
                case 0:
                    this.eventLogger.logPrimaryEvent(DialerEventType.DARK_MODE_TOGGLE_OFF_BY_APP_SETTINGS);
                    this.dialerAnalytics.log(3);
                    break;
                case 1:
                    this.eventLogger.logPrimaryEvent(DialerEventType.DARK_MODE_TOGGLE_ON_BY_APP_SETTINGS);
                    this.dialerAnalytics.log(5);
                    break;
                case 2:
                    this.eventLogger.logPrimaryEvent(DialerEventType.DARK_MODE_SET_FOLLOW_SYSTEM_BY_APP_SETTING);
                    this.dialerAnalytics.log(9);
                    break;
            }
            // Restart the settings activity so the new theme takes effect, then notify Contacts.
            getActivity().overridePendingTransition(17432577, 17432576);
            Intent intent = new Intent(getActivity(), getActivity().getClass());
            // The restart intent targets the same activity class and carries this fragment's class
            // name under initial_settings_fragment_name.
            intent.putExtra("initial_settings_fragment_name", DisplayOptionsSettingsFragment.class.getName());
            getActivity().finish();
            getActivity().startActivity(intent);
            // The broadcast is limited to the Contacts package. It carries a dark flag that is
            // true only for THEME_PREFERENCE_DARK, plus the raw theme code.
            getActivity().sendBroadcast(new Intent().setPackage("com.google.android.contacts").setAction("com.google.android.comms.action.THEME_CHANGE").putExtra("DARK_MODE_ENABLED", fromValue == ThemePreference.THEME_PREFERENCE_DARK).putExtra("THEME", fromValue.code).addFlags(32));
        }
        // Changes to any other preference are accepted as they are.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getPreferenceScreen().q);
    }

    @Override
    public final void onCreatePreferences() {
        addPreferencesFromResource(2132213768);
        Preference findPreference = findPreference(getResources().getString(2132017824));
        Preference findPreference2 = findPreference(getResources().getString(2132017832));
        // Both preferences stay only when both boolean resources are true; if either is false,
        // both are removed.
        if (!getResources().getBoolean(2131034117) || !getResources().getBoolean(2131034120)) {
            getPreferenceScreen().removePreference(findPreference);
            getPreferenceScreen().removePreference(findPreference2);
        }
        this.themePreference = (ListPreference) findPreference(getString(2132017825));
        // Entry labels come from a different array on API 29 and up; the entry values set below
        // are the same on every level.
        this.themePreference.setEntries(Build.VERSION.SDK_INT >= 29 ? 2130903073 : 2130903068);
        ListPreference listPreference = this.themePreference;
        // These are the code strings that onPreferenceChange parses back, e.g. "-1" parses to -1.
        listPreference.setEntryValues(new String[]{String.valueOf(1), String.valueOf(2), String.valueOf(-1)});
        listPreference.setOnPreferenceChangeListener(this);
        ThemePreference theme = this.themeManager.getThemePreference();
        this.themePreference.o(String.valueOf(theme.code));
        Preference preference = this.themePreference;
        int i;
        // The summary is chosen by ordinal. The third ordinal uses a different string below API
        // 29, and any other ordinal leaves i at 0, which clears the summary.
        switch (theme.ordinal()) {
            case 0:
                i = 2132018018;
                break;
            case 1:
                i = 2132017718;
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= 29) {
                    i = 2132018572;
                    break;
                } else {
                    i = 2132017300;
                    break;
                }
            default:
                i = 0;
                break;
        }
        preference.setSummary(i == 0 ? null : getString(i));
    }
}
