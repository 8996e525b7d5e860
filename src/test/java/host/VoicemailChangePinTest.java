/*
 * The test activates the first SIM against a GreenMail server reached through a PIN relay from the
 * shared helper, and reads the relay's one-element array afterwards for the mailbox's PIN. It
 * opens the change-PIN activity for that SIM and walks its steps with enter(), checking the length
 * hint and the mismatch message along the way. It ends by waiting for the dialog and checking that
 * the PIN became the new one.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telecom.PhoneAccountHandle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.android.dialer.voicemail.settings.VoicemailChangePinActivity;
import com.icegreen.greenmail.util.GreenMail;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.ActivationStateUtil;

/** CHANGE_PIN: the old PIN, a new one and its confirmation change the mailbox's PIN. */
@RunWith(RobolectricTestRunner.class)
public class VoicemailChangePinTest {
  /**
   * Stopped in end() when it is set.
   */
  private GreenMail server;

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    if (server != null) {
      server.stop();
    }
    DeviceProcess.end();
  }

  @Test
  public void changePinChangesTheMailboxPin() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    server = VoicemailTestDevice.startMailServer();
    // A one-element array lets the relay change the PIN while the test reads the change
    // afterwards.
    String[] pin = {"1234"};
    // The status SMS names the relay's port rather than the server's own.
    app.sendBroadcast(VoicemailTestDevice.statusSms("R", VoicemailTestDevice.startPinRelay(server, pin)));
    assertTrue(VoicemailTestDevice.waitFor(app, () -> ActivationStateUtil.isActivated(app, sims[0])));

    Activity activity = Robolectric.buildActivity(VoicemailChangePinActivity.class,
            new Intent("com.android.dialer.action.CHANGE_PIN")
                .setPackage(app.getPackageName())
                .putExtra("phone_account_handle", sims[0]))
        .setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    EditText entry = activity.findViewById(2131428199);
    Button next = activity.findViewById(2131428155);
    // First step: the current PIN.
    enter(entry, next, "1234");
    // The status SMS allows PINs of 4 to 8 digits (pw_len): a shorter one is refused, with the hint.
    entry.setText("12");
    assertFalse(next.isEnabled());
    assertEquals(app.getString(unnamed.R.string.change_pin_length_hint, 4, 8),
        ((TextView) activity.findViewById(2131427933)).getText().toString());
    // Second step: the new PIN, which the next step must confirm.
    enter(entry, next, "5678");
    // A confirmation that differs is refused, and the new PIN is asked for again.
    enter(entry, next, "5679");
    // A non-empty error text shows that the mismatch was reported.
    assertFalse(((TextView) activity.findViewById(2131427841)).getText().toString().isEmpty());
    // The flow is back at the new-PIN step, so the PIN is entered and then confirmed again.
    enter(entry, next, "5678");
    enter(entry, next, "5678");

    // The PIN is checked only after the dialog shows.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> ShadowAlertDialog.getLatestAlertDialog() != null));
    assertEquals("5678", pin[0]);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(app.getString(unnamed.R.string.change_pin_succeeded_message),
        shadowOf(dialog).getMessage().toString());
  }

  /**
   * Each step types, clicks and idles the main looper so the next screen is in place before the
   * next entry.
   */
  private static void enter(EditText entry, Button next, String text) {
    entry.setText(text);
    next.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
