/*
 * Sends two broadcasts at the screening settings receiver and checks which of them starts an
 * activity. Another action, addressed explicitly to the receiver class, must start nothing. The
 * set-defaults action, sent within the app's package, must start the settings activity once, with
 * the screening fragment named and the set-defaults extra true.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.android.dialer.settings.DialerSettingsActivityCompat;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.RevelioSettingsFragment;

/** The broadcast that asks for the default screening settings opens the screening settings. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningSettingReceiverTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void defaultSettingsActionOpensScreeningSettingsAndOtherActionsDoNothing() {
    Application app = RuntimeEnvironment.getApplication();
    Intent other =
        new Intent("com.android.dialer.revelio.ACTION_SOMETHING_ELSE")
            .setClassName(app, "com.android.dialer.revelio.impl.settings.RevelioSettingReceiver");
    app.sendBroadcast(other);
    // Idling lets the main looper deliver the broadcast before anything is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(app).getNextStartedActivity());

    Intent setDefaults =
        new Intent("com.android.dialer.revelio.ACTION_SET_DEFAULT_REVELIO_SETTINGS")
            .setPackage(app.getPackageName());
    app.sendBroadcast(setDefaults);
    shadowOf(Looper.getMainLooper()).idle();

    // getNextStartedActivity removes the intent it returns, so the final null check proves only
    // one activity was started.
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(DialerSettingsActivityCompat.class.getName(), started.getComponent().getClassName());
    assertEquals(
        RevelioSettingsFragment.class.getName(),
        started.getStringExtra("initial_settings_fragment_name"));
    assertTrue(started.getBooleanExtra("should_set_default_settings", false));
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
