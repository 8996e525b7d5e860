/*
 * Opens the deep-link gateway activity as a named alias with a chosen calling package, then checks
 * what the gateway starts, if anything. The screening settings open only while the flag is on, and
 * only for the app's own package. The onboarding and consent links open the main screen. The RTT
 * settings open only when their flag is on and a carrier configuration supports RTT. One open
 * overload resolves the action through the package manager and the other takes the alias name
 * directly. Started activities are read from the application shadow, either at once or by polling
 * through nextStartedActivity.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.PersistableBundle;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.CarrierConfigManager;
import android.telephony.TelephonyManager;
import android.os.Looper;
import com.android.dialer.gateway.DeepLinkGatewayActivity;
import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.settings.DialerSettingsActivityCompat;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DialerFlags;
import unnamed.RevelioSettingsFragment;

/** The app's deep links lead through the gateway to their screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningDeepLinkTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /** Resolves the action as Android does and runs the gateway with the resolved deep link. */
  private static Activity open(String action, String callingPackage) {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(action).setPackage(app.getPackageName());
    // Limited to this app's package, so only its own aliases resolve. If none matches, resolved is
    // null and the next line throws.
    ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
    return open(intent, resolved.activityInfo.name, callingPackage);
  }

  /** Runs the gateway as the deep link (an alias of the gateway) that the intent names. */
  private static Activity open(Intent intent, String deepLink, String callingPackage) {
    Application app = RuntimeEnvironment.getApplication();
    // The explicit component names the alias, while the class actually built is
    // DeepLinkGatewayActivity, so the gateway runs as that deep link.
    intent.setComponent(new ComponentName(app.getPackageName(), deepLink));
    org.robolectric.android.controller.ActivityController<DeepLinkGatewayActivity> controller =
        Robolectric.buildActivity(DeepLinkGatewayActivity.class, intent);
    // Set on the shadow before setup, so the calling package is already in place when the gateway
    // is created.
    shadowOf(controller.get()).setCallingPackage(callingPackage);
    Activity activity = controller.setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static Intent nextStartedActivity() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    Intent started = shadowOf(app).getNextStartedActivity();
    // Polls up to 100 times, 10 ms apart (about one second), for a start that happens after setup.
    // Returns null if none appears.
    for (int i = 0; i < 100 && started == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
      started = shadowOf(app).getNextStartedActivity();
    }
    return started;
  }

  private static void setFlag(String name) {
    // The registered default is false, so storing true turns the flag on.
    RuntimeEnvironment.getApplication()
        .getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(DialerFlags.FLAGS.booleanFlag(name, false).name, true)
        .commit();
  }

  @Test
  public void screeningSettingsLinkOpensTheSettingsOnlyWhileScreeningIsOn() {
    Application app = RuntimeEnvironment.getApplication();
    String action = "com.android.dialer.revelio.ACTION_SET_DEFAULT_REVELIO_SETTINGS";

    Activity off = open(action, app.getPackageName());
    assertTrue(off.isFinishing());
    // With the flag off, the gateway finishes without starting anything.
    assertNull(shadowOf(app).getNextStartedActivity());

    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(DialerFlags.FLAGS.booleanFlag("enable_revelio", false).name, true)
        .commit();
    Activity on = open(action, app.getPackageName());
    assertTrue(on.isFinishing());
    Intent settings = shadowOf(app).getNextStartedActivity();
    assertEquals(DialerSettingsActivityCompat.class.getName(), settings.getComponent().getClassName());
    assertEquals(
        RevelioSettingsFragment.class.getName(),
        settings.getStringExtra("initial_settings_fragment_name"));
    // The settings screen opens on the screening fragment and is asked to apply its default
    // settings.
    assertTrue(settings.getBooleanExtra("should_set_default_settings", false));

    // Another package may not change this app's screening settings.
    Activity stranger = open(action, "com.example.stranger");
    // Same action and same flag; only the calling package differs, and nothing is started.
    assertTrue(stranger.isFinishing());
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void onboardingLinkOpensTheConsentScreen() {
    Application app = RuntimeEnvironment.getApplication();
    Activity gateway =
        open(
            "com.android.dialer.businessvoice.verifiedcall.ACTION_START_CONSTELLATION_ONBOARDING",
            app.getPackageName());
    assertTrue(gateway.isFinishing());
    Intent consent = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), consent.getComponent().getClassName());
  }

  @Test
  public void rttSettingsLinkOpensTheRttSettingsWhereTheCarrierOffersThem() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String action = "com.android.dialer.rtt.settings.impl.gateway.ACTION_OPEN_RTT_SETTINGS";
    // With no flag set, the RTT link opens nothing, even for the system settings caller.
    assertTrue(open(action, "com.android.settings").isFinishing());
    assertNull(nextStartedActivity());

    // With the RTT settings offered but no carrier that supports RTT, there is nothing to open.
    setFlag("enable_rtt_visibility_setting");
    assertTrue(open(action, "com.android.settings").isFinishing());
    assertNull(nextStartedActivity());

    shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
    PhoneAccountHandle sim =
        new PhoneAccountHandle(new ComponentName("com.android.phone", "Telephony"), "sim1");
    app.getSystemService(TelecomManager.class)
        .registerPhoneAccount(
            PhoneAccount.builder(sim, "SIM 1").setCapabilities(2 | 4).setIsEnabled(true).build());
    // Links the account to subscription 1, whose carrier config below reports RTT as supported.
    shadowOf(app.getSystemService(TelephonyManager.class)).setPhoneAccountHandleSubscriptionId(sim, 1);
    PersistableBundle config = new PersistableBundle();
    config.putBoolean("rtt_supported_bool", true);
    config.putBoolean("ignore_rtt_mode_setting_bool", true);
    shadowOf(app.getSystemService(CarrierConfigManager.class)).setConfigForSubId(1, config);
    Activity gateway = open(action, "com.android.settings");
    Intent settings = nextStartedActivity();
    assertTrue(gateway.isFinishing());
    assertEquals(DialerSettingsActivityCompat.class.getName(), settings.getComponent().getClassName());
    // Only the presence of a fragment name is checked, not which fragment.
    assertNotNull(settings.getStringExtra("initial_settings_fragment_name"));
  }

  @Test
  public void consentLinkOpensTheConsentScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    String deepLink = "com.android.dialer.businessvoice.verifiedcall.impl.consent.ConsentDeepLink";
    // Opens the consent alias directly instead of resolving the action, with an outside package as
    // the caller.
    Activity gateway =
        open(
            new Intent("com.android.dialer.businessvoice.verifiedcall.ACTION_START_CONSTELLATION_ONBOARDING"),
            deepLink,
            "com.example.caller");
    assertTrue(gateway.isFinishing());
    Intent consent = nextStartedActivity();
    assertEquals(MainActivity.class.getName(), consent.getComponent().getClassName());
    // The main screen is started with the consent-screen action, not the onboarding action it was
    // sent.
    assertEquals(
        "com.android.dialer.businessvoice.verifiedcall.ACTION_START_CONSTELLATION_CONSENT_SCREEN",
        consent.getAction());

    // Another action is no consent request.
    assertTrue(open(new Intent("com.example.OTHER"), deepLink, "com.example.caller").isFinishing());
    // Null here means a full second passed with no start.
    assertNull(nextStartedActivity());
  }
}
