/*
 * The test seeds the voicemail provider with rows for two SIM accounts, some flagged archived. It
 * opens the archive activity and reads every shown text view to check which numbers appear. It
 * then writes a failed configuration status for the first SIM and waits for the not-activated
 * alert, checking that the listed voicemails stay. insert() builds one provider row, and texts()
 * flattens the visible view tree into strings.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.VoicemailContract.Status;
import android.provider.VoicemailContract.Voicemails;
import android.telecom.PhoneAccountHandle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.dialer.app.calllog.ArchivedVisualVoicemailActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The archive screen lists the archived voicemails, not the others. */
@RunWith(RobolectricTestRunner.class)
public class VoicemailArchiveTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  @Test
  public void archiveShowsTheArchivedVoicemails() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    // The app is the phone app, and the user granted what it asks for.
    shadowOf(app.getSystemService(android.telecom.TelecomManager.class))
        .setDefaultDialerPackage(app.getPackageName());
    shadowOf(app).grantPermissions("com.android.voicemail.permission.READ_VOICEMAIL",
        "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.READ_CALL_LOG",
        "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE");
    // Two archived rows on different SIMs and one unarchived row: the screen should list the
    // numbers ending 1111 and 3333 but not 2222.
    insert(app, sims[0], "+15550001111", 1);
    insert(app, sims[0], "+15550002222", 0);
    insert(app, sims[1], "+15550003333", 1);

    Activity activity = Robolectric.buildActivity(ArchivedVisualVoicemailActivity.class,
        new Intent().setClassName(app, ArchivedVisualVoicemailActivity.class.getName())).setup().get();
    // The list fills asynchronously, so the test waits for an archived number to appear before
    // taking a snapshot.
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> texts(activity.getWindow().getDecorView()).toString().contains("3333")));
    String shown = texts(activity.getWindow().getDecorView()).toString();
    assertTrue(shown, shown.contains("1111"));
    // The unarchived row must be filtered out even though it shares the first SIM's account with
    // an archived one.
    assertTrue(shown, !shown.contains("2222"));

    // The first SIM's set-up fails: its alert shows above the saved voicemails, which stay.
    ContentValues status = new ContentValues();
    status.put(Status.PHONE_ACCOUNT_COMPONENT_NAME, sims[0].getComponentName().flattenToString());
    status.put(Status.PHONE_ACCOUNT_ID, sims[0].getId());
    status.put(Status.CONFIGURATION_STATE, Status.CONFIGURATION_STATE_FAILED);
    // The status row is written under the app's own source URI, the same package the voicemails
    // were inserted with.
    app.getContentResolver().insert(Status.buildSourceUri(app.getPackageName()), status);
    assertTrue(VoicemailTestDevice.waitFor(app, () -> texts(activity.getWindow().getDecorView())
        .toString().contains(app.getString(unnamed.R.string.voicemail_error_not_activated_title))));
    shown = texts(activity.getWindow().getDecorView()).toString();
    // Both archived numbers still show after the alert appears.
    assertTrue(shown, shown.contains("1111") && shown.contains("3333"));
  }

  /**
   * Inserts one voicemail row for the account with a fixed date and a 20-second duration, where
   * archived is 1 for archived and 0 for not.
   */
  static void insert(Application app, PhoneAccountHandle account, String number, int archived) {
    ContentValues values = new ContentValues();
    values.put(Voicemails.NUMBER, number);
    values.put(Voicemails.DATE, 1765000000000L);
    values.put(Voicemails.DURATION, 20);
    values.put(Voicemails.SOURCE_PACKAGE, app.getPackageName());
    values.put(Voicemails.PHONE_ACCOUNT_COMPONENT_NAME, account.getComponentName().flattenToString());
    values.put(Voicemails.PHONE_ACCOUNT_ID, account.getId());
    // The archived flag is written under its column name as a plain string.
    values.put("archived", archived);
    app.getContentResolver().insert(Voicemails.buildSourceUri(app.getPackageName()), values);
  }

  /**
   * Collects texts depth first, parent before children, and isShown() also skips views under a
   * hidden ancestor, so the list holds only visible text.
   */
  private static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView && view.isShown()) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }
}
