/*
 * Checks that the "show_spam_promo_dialog" local broadcast opens the spam filtering dialog on the
 * main screen, that its positive button stores spam_blocking_enabled as true, and that a second
 * broadcast brings up no showing dialog. Each step drives the main looper by hand, because the
 * work the broadcast and the click start runs only when that looper is idled.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import com.android.dialer.main.impl.MainActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.LocalBroadcasts;

/** The main screen shows the spam blocking promo once when asked, and its button turns it on. */
@RunWith(RobolectricTestRunner.class)
public class SpamPromoTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  /**
   * Runs after each test, so no state from one test's process reaches the next.
   */
  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void showSpamPromoBroadcastOffersFilteringOnceAndItsButtonTurnsItOn() {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.buildActivity(MainActivity.class).setup();
    // Runs the work that the activity's start posted to the main looper before the broadcast is
    // sent.
    shadowOf(Looper.getMainLooper()).idle();

    LocalBroadcasts.getInstance(app).sendBroadcast(new Intent("show_spam_promo_dialog"));
    // Idling here lets the broadcast's work run, so the dialog exists and shows before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog promo = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertTrue(promo.isShowing());
    assertEquals("Filter suspected spam calls?", shadowOf(promo).getTitle().toString());

    promo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The default false makes a missing key fail, so only a stored true passes.
    assertTrue(
        PreferenceManager.getDefaultSharedPreferences(app)
            .getBoolean("spam_blocking_enabled", false));

    // Offered once: a second request shows nothing.
    LocalBroadcasts.getInstance(app).sendBroadcast(new Intent("show_spam_promo_dialog"));
    shadowOf(Looper.getMainLooper()).idle();
    // Passes only if the latest dialog, whichever it is, is not showing, so a second promo would
    // fail the test.
    assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
  }
}
