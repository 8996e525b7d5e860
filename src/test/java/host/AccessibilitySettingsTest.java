/*
 * Drives the accessibility settings screen through SettingsListTest's helpers on a device faked to
 * support hearing aid compatibility and TTY. It then checks what each row writes to secure
 * settings and, for TTY, the broadcast it sends. settle() stands between each step and its check
 * so that background work can land.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.CarrierConfigManager;
import android.telephony.TelephonyManager;
import java.util.Set;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Accessibility: hearing aid compatibility and TTY mode are stored in secure settings; RTT has its screen. */
@RunWith(RobolectricTestRunner.class)
public class AccessibilitySettingsTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /** Lets the background work finish and its results reach the screen. */
  static void settle() throws InterruptedException {
    // Twenty rounds of a 20 ms sleep and a main-looper idle take about 400 ms. Repeating lets work
    // that posts to the main thread, which may start more background work, pass through several
    // hops.
    for (int i = 0; i < 20; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void hearingAidAndTtyAreStoredAndTtyIsAnnounced() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    // Both features are reported as supported, and the title set below expects a row for each.
    shadowOf(telephony).setHearingAidCompatibilitySupported(true);
    shadowOf(telephony).setTtyModeSupported(true);
    shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
    PhoneAccountHandle sim = new PhoneAccountHandle(new ComponentName("com.android.phone", "Telephony"), "sim1");
    app.getSystemService(TelecomManager.class)
        .registerPhoneAccount(
            PhoneAccount.builder(sim, "SIM 1").setCapabilities(2 | 4).setIsEnabled(true).build());
    // Ties the account to subscription 1, so the carrier config given for subscription 1, which
    // allows TTY, applies to it.
    shadowOf(telephony).setPhoneAccountHandleSubscriptionId(sim, 1);
    PersistableBundle config = new PersistableBundle();
    config.putBoolean("tty_supported_bool", true);
    shadowOf(app.getSystemService(CarrierConfigManager.class))
        .setConfigForSubId(1, config);

    Activity activity =
        SettingsListTest.start(new Intent(Intent.ACTION_MAIN)
            .putExtra("initial_settings_fragment_name", unnamed.AccessibilitySettingsFragment.class.getName()));
    settle();
    // the hearing aid and TTY rows are added as their settings load, in either order
    assertEquals(
        Set.of("Real-time text (RTT)", "TTY mode", "Turn on hearing aid compatibility"),
        Set.copyOf(SettingsListTest.titles(activity)));

    SettingsListTest.click(activity, "Turn on hearing aid compatibility");
    settle();
    // An unwritten setting reads as getInt's default of 0, so 1 shows that the click stored the
    // value.
    assertEquals(1, Settings.Secure.getInt(app.getContentResolver(), "hearing_aid", 0));

    SettingsListTest.click(activity, "TTY mode");
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Picking the item at index 1 should both store 1 and broadcast 1 as the preferred mode.
    shadowOf(dialog).clickOnItem(1);
    settle();
    assertEquals(1, Settings.Secure.getInt(app.getContentResolver(), "preferred_tty_mode", 0));
    // findFirst().get() throws if no such broadcast was sent, which fails the test; the -1 default
    // below fails it if the extra is missing.
    Intent announced =
        shadowOf(app).getBroadcastIntents().stream()
            .filter(i -> "android.telecom.action.TTY_PREFERRED_MODE_CHANGED".equals(i.getAction()))
            .findFirst()
            .get();
    assertEquals(1, announced.getIntExtra("android.telecom.extra.TTY_PREFERRED_MODE", -1));

    // The RTT row opens its screen, where the choice is stored in secure settings.
    assertTrue(
        SettingsListTest.click(activity, "Real-time text (RTT)") instanceof unnamed.RttSettingsFragment);
    settle();
    activity.findViewById(unnamed.R.id.rtt_always_visible).performClick();
    settle();
    // The always-visible choice is stored as 3.
    assertEquals(3, Settings.Secure.getInt(app.getContentResolver(), "dialer_rtt_configuration", 0));
  }
}
