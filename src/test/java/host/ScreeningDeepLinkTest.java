package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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
    ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
    intent.setComponent(new ComponentName(app.getPackageName(), resolved.activityInfo.name));
    org.robolectric.android.controller.ActivityController<DeepLinkGatewayActivity> controller =
        Robolectric.buildActivity(DeepLinkGatewayActivity.class, intent);
    shadowOf(controller.get()).setCallingPackage(callingPackage);
    Activity activity = controller.setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void screeningSettingsLinkOpensTheSettingsOnlyWhileScreeningIsOn() {
    Application app = RuntimeEnvironment.getApplication();
    String action = "com.android.dialer.revelio.ACTION_SET_DEFAULT_REVELIO_SETTINGS";

    Activity off = open(action, app.getPackageName());
    assertTrue(off.isFinishing());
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
    assertTrue(settings.getBooleanExtra("should_set_default_settings", false));

    // Another package may not change this app's screening settings.
    Activity stranger = open(action, "com.example.stranger");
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
}
