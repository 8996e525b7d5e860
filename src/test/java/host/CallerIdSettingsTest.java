/*
 * Opens the caller ID and spam settings screen through its action intent and toggles its two
 * switches by clicking their titles. After each click the test reads the state back from the
 * switch preferences and from the code that reads the stored values: ReverseLookupEnabler,
 * CarrierCapabilities and the default shared preferences. So the screen and those readers must use
 * the same storage for each value.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.preference.SwitchPreference;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallerIdSettingsFragmentCompat;

/** Caller ID & spam: the switches are stored where caller ID lookup and spam blocking read them. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdSettingsTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void switchesAreStoredWhereTheAppReadsThem() {
    Context context = RuntimeEnvironment.getApplication();
    Activity activity =
        SettingsListTest.start(
            new Intent("com.google.android.apps.dialer.settings.ACTION_VIEW_CALLER_ID_SPAM_SETTING"));
    CallerIdSettingsFragmentCompat screen =
        (CallerIdSettingsFragmentCompat) SettingsListTest.shown(activity);
    SwitchPreference callerId = screen.callerIdPreference;
    SwitchPreference spamBlocking = screen.spamBlockingPreference;
    // Caller ID starts on, both in the switch and in what the lookup code reads.
    assertTrue(callerId.isChecked());
    assertTrue(unnamed.ReverseLookupEnabler.isGoogleCallerIdEnabled(context));

    // Caller ID off turns lookup off and leaves spam blocking unavailable.
    SettingsListTest.click(activity, "Caller ID & spam");
    // Turning caller ID off must disable the spam preference, not just leave it unchecked.
    assertFalse(callerId.isChecked());
    assertFalse(unnamed.ReverseLookupEnabler.isGoogleCallerIdEnabled(context));
    assertFalse(spamBlocking.isEnabled());
    // The spam title is clicked while the preference is disabled, and the stored setting must
    // still read as off.
    SettingsListTest.click(activity, "Spam and Call Screen");
    assertFalse(new unnamed.CarrierCapabilities(context).isSpamBlockingEnabled());

    // Back on, spam blocking can be turned on.
    SettingsListTest.click(activity, "Caller ID & spam");
    assertTrue(unnamed.ReverseLookupEnabler.isGoogleCallerIdEnabled(context));
    // With caller ID back on, the same click now turns spam blocking on.
    SettingsListTest.click(activity, "Spam and Call Screen");
    assertTrue(new unnamed.CarrierCapabilities(context).isSpamBlockingEnabled());
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // The false default makes a missing spam_blocking key fail this check, so the value must
    // really be written to the default shared preferences.
    assertEquals(true, preferences.getBoolean("spam_blocking", false));
  }
}
