/*
 * Tests run visual voicemail activation end to end against a GreenMail IMAP server. Each test
 * fills the mailbox and broadcasts a carrier status SMS naming the server's port. It then waits
 * either for the app to sync into the voicemail provider or for a failed status to be recorded.
 * The server field is shared between a test and end(), which stops it when it is set, so a test
 * that starts a server must store it there. state() reads the single status row that both tests
 * check.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.provider.VoicemailContract.Status;
import android.provider.VoicemailContract.Voicemails;
import android.telecom.PhoneAccountHandle;
import com.icegreen.greenmail.util.GreenMail;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ActivationStateUtil;

/**
 * The carrier's status SMS activates visual voicemail: the app logs in to the mailbox the SMS
 * names and syncs the voicemails there into the voicemail provider.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicemailActivationTest {
  /**
   * Set only by tests that start a mail server, and null otherwise, so end() skips stopping it.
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
  public void statusSmsActivatesAndSyncsTheMailbox() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    server = VoicemailTestDevice.startMailServer();
    server.getUserManager().getUser(VoicemailTestDevice.USER)
        .deliver(VoicemailTestDevice.voicemail("+15550001111", 12, new byte[] {1, 2, 3}));
    server.getUserManager().getUser(VoicemailTestDevice.USER)
        .deliver(VoicemailTestDevice.voicemail("+15550002222", 31, new byte[] {4, 5}));
    // An ordinary e-mail in the mailbox is no voicemail.
    jakarta.mail.internet.MimeMessage mail = VoicemailTestDevice.voicemail("bob", 1, new byte[] {9});
    // Without this header the message is an ordinary e-mail, so the sync must skip it and the row
    // count stays at two.
    mail.removeHeader("Message-Context");
    server.getUserManager().getUser(VoicemailTestDevice.USER).deliver(mail);

    // An ordinary text is not a visual voicemail SMS: nothing is activated.
    app.sendBroadcast(new android.content.Intent("android.provider.Telephony.SMS_RECEIVED")
        .putExtra("pdus", new Object[] {VoicemailTestDevice.pdu("see you at 6")})
        .putExtra("format", "3gpp")
        .putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", 1));
    // The plain text goes out first, so any activation can only come from this status SMS, and
    // only the first SIM is expected to activate.
    app.sendBroadcast(VoicemailTestDevice.statusSms("R", server.getImap().getPort()));

    // The wait is on the row count, so the rows are read only once both voicemails are in the
    // provider.
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> VoicemailTestDevice.count(app, Voicemails.CONTENT_URI) == 2));
    assertTrue(ActivationStateUtil.isActivated(app, sims[0]));
    assertFalse(ActivationStateUtil.isActivated(app, sims[1]));
    List<String> rows = new ArrayList<>();
    // Sorted by number, so the rows come out in the same order as the expected list.
    try (Cursor cursor = app.getContentResolver().query(Voicemails.CONTENT_URI,
        new String[] {Voicemails.NUMBER, Voicemails.DURATION, Voicemails.SOURCE_PACKAGE,
            Voicemails.PHONE_ACCOUNT_ID},
        null, null, Voicemails.NUMBER)) {
      while (cursor.moveToNext()) {
        // Each row becomes number, duration with s, package and account, for example +15550001111
        // 12s com.android.dialer sub1.
        rows.add(cursor.getString(0) + " " + cursor.getLong(1) + "s " + cursor.getString(2)
            + " " + cursor.getString(3));
      }
    }
    // Both rows carry the first SIM's account id and the app's package as their source.
    assertEquals(List.of("+15550001111 12s com.android.dialer sub1",
        "+15550002222 31s com.android.dialer sub1"), rows);
    assertEquals(Integer.valueOf(Status.CONFIGURATION_STATE_OK), state(app, Status.CONFIGURATION_STATE));
    assertEquals(Integer.valueOf(Status.DATA_CHANNEL_STATE_OK), state(app, Status.DATA_CHANNEL_STATE));
  }

  @Test
  public void mailboxRefusingTheLoginLeavesTheAccountInactive() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    server = VoicemailTestDevice.startMailServer();
    // A changed password makes the app's login to the mailbox fail.
    server.getUserManager().getUser(VoicemailTestDevice.USER).setPassword("changed");

    app.sendBroadcast(VoicemailTestDevice.statusSms("R", server.getImap().getPort()));

    // Waits until the configuration state is written at all, then checks which value it holds.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> state(app, Status.CONFIGURATION_STATE) != null));
    assertEquals(Integer.valueOf(Status.CONFIGURATION_STATE_FAILED), state(app, Status.CONFIGURATION_STATE));
    assertEquals(Integer.valueOf(Status.DATA_CHANNEL_STATE_BAD_CONFIGURATION),
        state(app, Status.DATA_CHANNEL_STATE));
    assertFalse(ActivationStateUtil.isActivated(app, sims[0]));
    // The failed login leaves the provider without any voicemail rows.
    assertEquals(0, VoicemailTestDevice.count(app, Voicemails.CONTENT_URI));
  }

  /** The state in the account's one status row; null when the column or row isn't written. */
  private static Integer state(Application app, String column) {
    // Only the requested column is read, and more than one status row fails the assert so the
    // result is never ambiguous.
    try (Cursor cursor = app.getContentResolver().query(Status.CONTENT_URI,
        new String[] {column}, null, null, null)) {
      assertTrue(cursor.getCount() <= 1);
      // Returns null both when there is no row and when the column holds SQL NULL, so callers can
      // wait for a value to appear.
      return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
    }
  }
}
