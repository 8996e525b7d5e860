/*
 * Themes an activity from the stored theme preference and keeps that theme current. onCreate runs
 * the inject hook before super.onCreate, takes ClientInfoUtils, the event logger and shared
 * preferences from the entry point, records the resolved mode and sets the matching style. It then
 * registers a ThemeChangeReceiver that recreates the activity when the mode changes, and onDestroy
 * unregisters that receiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

public class BaseActivity extends AppCompatActivity {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/theme/base/DialerThemedActivity");

    private SharedPreferences sharedPreferences;
    private final BroadcastReceiver themeChangeReceiver = new ThemeChangeReceiver(this);
    /**
     * The mode the activity was styled with, 1 or 2. ThemeChangeReceiver compares the newly
     * resolved mode against it and updates it.
     */
    public int currentThemeMode;
    public ClientInfoUtils clientInfoUtils;
    public ContactEventLogger eventLogger;
    public boolean recreateOnThemeChange = false;

    /** Injection hook run before the activity is created; activities with peers leave it empty. */
    protected void inject() {}

    @Override
    protected void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
        clientInfoUtils = CallUtils.getDialerThemeEntryPoint(this).getClientInfoUtils();
        eventLogger = CallUtils.getDialerThemeEntryPoint(this).getEventLogger();
        sharedPreferences = CallUtils.getDialerThemeEntryPoint(this).getSharedPreferences();
        currentThemeMode = clientInfoUtils.resolveThemeMode();
        setTheme(clientInfoUtils.getThemeStyle());
        String string = getString(2132017805);
        // The flag is written before the broadcast is sent, so the check broadcast goes out once
        // rather than on every create.
        if (!sharedPreferences.getBoolean(string, false)) {
            sharedPreferences.edit().putBoolean(string, true).apply();
            Intent intent = new Intent();
            intent.setPackage("com.google.android.contacts");
            intent.setAction("com.google.android.comms.action.CHECK_THEME");
            intent.addFlags(32);
            sendBroadcast(intent);
        }
        IntentFilter filter = new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED");
        filter.addAction("com.google.android.contacts.action.THEME_CHANGE.");
        registerReceiver(themeChangeReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(themeChangeReceiver);
        super.onDestroy();
    }
}
