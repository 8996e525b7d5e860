/*
 * Drives the app's theme through broadcasts and checks the assisted dialing settings screen under
 * Robolectric. The theme test sends theme-change and check-theme intents and idles the main looper
 * so the receivers run. It then reads the stored theme preference, or finds the newest matching
 * broadcast through lastSent. The switch test builds the settings activity, finds its preference
 * fragment and clicks the toggle. The night mode test starts a screen, switches the qualifiers and
 * power saver, and checks the broadcast and the activity's theme mode. DeviceProcess.end runs
 * after every test.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.preference.SwitchPreference;
import com.android.dialer.assisteddialing.ui.AssistedDialingSettingActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The theme set by sibling apps, and assisted dialing's own settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemeAndAssistedDialingSettingsTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  private static Intent lastSent(String action) {
    // Scans every broadcast the shadow application has recorded, keeps those with the given action
    // and reduces them to the last one. get() throws NoSuchElementException when none matches,
    // which fails the test.
    return shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
        .filter(i -> action.equals(i.getAction()))
        .reduce((first, second) -> second)
        .get();
  }

  @Test
  public void siblingAppsSetAndAskTheTheme() {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    app.sendBroadcast(
        new Intent("com.google.android.comms.action.THEME_CHANGE").putExtra("DARK_MODE_ENABLED", true));
    // Broadcasts are delivered on the main looper, so idling it is what runs the receivers before
    // the preference is read.
    shadowOf(Looper.getMainLooper()).idle();
    // Using -1 as the default means a missing key fails the assertion instead of passing.
    assertEquals(2, preferences.getInt("theme_preference", -1));

    // An intent that says nothing about the theme changes nothing.
    app.sendBroadcast(new Intent("com.google.android.diales.GROWTHKIT_THEME_CHANGE"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, preferences.getInt("theme_preference", -1));

    app.sendBroadcast(new Intent("com.google.android.comms.action.CHECK_THEME"));
    shadowOf(Looper.getMainLooper()).idle();
    // The reply to CHECK_THEME is itself a THEME_CHANGE broadcast, found as the newest one with
    // that action.
    Intent answer = lastSent("com.google.android.comms.action.THEME_CHANGE");
    assertEquals("com.google.android.contacts", answer.getPackage());
    assertEquals(2, answer.getIntExtra("THEME", -1));
    assertTrue(answer.getBooleanExtra("DARK_MODE_ENABLED", false));

    // Dark mode off after dark follows the system.
    app.sendBroadcast(
        new Intent("com.google.android.comms.action.THEME_CHANGE").putExtra("DARK_MODE_ENABLED", false));
    shadowOf(Looper.getMainLooper()).idle();
    // Here the default is 0, so the check passes only if -1 is really stored, not if the key was
    // simply removed.
    assertEquals(-1, preferences.getInt("theme_preference", 0));
  }

  @Test
  public void assistedDialingSwitchIsStored() {
    Application app = RuntimeEnvironment.getApplication();
    Activity activity =
        Robolectric.buildActivity(
                AssistedDialingSettingActivity.class,
                new Intent().setClassName(app, AssistedDialingSettingActivity.class.getName()))
            .setup()
            .get();
    shadowOf(Looper.getMainLooper()).idle();
    // The fragment is looked up by its container id only after setup and an idle, once the
    // activity has attached it.
    unnamed.PreferenceFragmentCompat screen =
        (unnamed.PreferenceFragmentCompat)
            ((AssistedDialingSettingActivity) activity)
                .getSupportFragmentManager()
                .findFragmentById(unnamed.R.id.assisted_dialing_setting);
    SwitchPreference toggle =
        (SwitchPreference) screen.findPreference("assisted_dialing_setting_toggle_key");
    boolean before = toggle.isChecked();
    toggle.performClick();
    // Passing before as the default means a preference that was never written reads as unchanged
    // and fails the check.
    assertEquals(
        !before,
        PreferenceManager.getDefaultSharedPreferences(app)
            .getBoolean("assisted_dialing_setting_toggle_key", before));
    // The switch itself must flip as well as the stored value.
    assertFalse(before == toggle.isChecked());
  }

  @Test
  public void nightModeFromThePowerSaverRethemesAnOpenScreen() {
    Application app = RuntimeEnvironment.getApplication();
    Activity activity = SettingsListTest.start(new Intent(Intent.ACTION_MAIN));
    // Counted before the change, so the later index check can tell that the theme broadcast was
    // sent after it and not during start-up.
    int sentBefore = shadowOf(app).getBroadcastIntents().size();

    // The theme follows the system: the power saver turns night mode on.
    RuntimeEnvironment.setQualifiers("+night");
    // Both the night qualifier and the power-save state are set before the broadcast, so the
    // receiver that runs on idle sees the new state.
    shadowOf(app.getSystemService(android.os.PowerManager.class)).setIsPowerSaveMode(true);
    app.sendBroadcast(new Intent(android.os.PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
    shadowOf(Looper.getMainLooper()).idle();

    Intent told = lastSent("com.google.android.comms.action.THEME_CHANGE");
    assertEquals("com.google.android.diales", told.getPackage());
    // Intent does not override equals, so indexOf finds this exact intent; a position at or past
    // sentBefore shows it was sent after the power-save change.
    assertTrue(shadowOf(app).getBroadcastIntents().indexOf(told) >= sentBefore);
    // 2 is the same value the first test expects to be stored when dark mode is turned on.
    assertEquals(2, ((unnamed.BaseActivity) activity).currentThemeMode);
  }
}
