/*
 * Checks that a read state set on the device reaches the IMAP mailbox. Two voicemails are
 * delivered to a local GreenMail mailbox and synced into the provider by a status SMS. The first
 * row is then marked read and dirty, and a PROVIDER_CHANGED broadcast goes to the single receiver
 * that handles it. The test then polls the mailbox over a new IMAP connection until only the first
 * message carries the SEEN flag.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.VoicemailContract.Voicemails;
import com.icegreen.greenmail.util.GreenMail;
import jakarta.mail.Flags;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Store;
import java.util.List;
import java.util.Properties;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A voicemail heard on the device is marked heard in the mailbox once the provider changes. */
@RunWith(RobolectricTestRunner.class)
public class VoicemailUploadTest {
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
  public void providerChangeUploadsTheReadState() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    VoicemailTestDevice.twoSims(app);
    server = VoicemailTestDevice.startMailServer();
    // Delivery order sets the mailbox order, which seen() reports in turn.
    server.getUserManager().getUser(VoicemailTestDevice.USER)
        .deliver(VoicemailTestDevice.voicemail("+15550001111", 12, new byte[] {1}));
    server.getUserManager().getUser(VoicemailTestDevice.USER)
        .deliver(VoicemailTestDevice.voicemail("+15550002222", 31, new byte[] {2}));
    app.sendBroadcast(VoicemailTestDevice.statusSms("R", server.getImap().getPort()));
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> VoicemailTestDevice.count(app, Voicemails.CONTENT_URI) == 2));

    // The user heard the first one: the provider marks the row read and dirty, and tells.
    ContentValues read = new ContentValues();
    read.put(Voicemails.IS_READ, 1);
    read.put(Voicemails.DIRTY, 1);
    // The number selection matches only the first voicemail's row, so the second row stays unread.
    app.getContentResolver().update(Voicemails.CONTENT_URI, read, Voicemails.NUMBER + "=?",
        new String[] {"+15550001111"});
    Intent changed = new Intent("android.intent.action.PROVIDER_CHANGED")
        .setDataAndType(Voicemails.CONTENT_URI, "vnd.android.cursor.dir/voicemails")
        .setPackage(app.getPackageName());
    List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(changed, 0);
    // Exactly one receiver must match this action, data type and package. That receiver's class is
    // then named explicitly.
    assertEquals(1, receivers.size());
    app.sendBroadcast(changed.setClassName(app, receivers.get(0).activityInfo.name));

    // The false for the second message shows that only the changed row was uploaded.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> seen().equals("[true, false]")));
  }

  /** Whether each message of the mailbox is marked seen, in order. */
  private String seen() {
    // Each poll opens a new session and store; try-with-resources closes the store even when a
    // step throws.
    try (Store store = Session.getInstance(new Properties()).getStore("imap")) {
      store.connect("127.0.0.1", server.getImap().getPort(), VoicemailTestDevice.USER,
          VoicemailTestDevice.PASSWORD);
      Folder inbox = store.getFolder("INBOX");
      // Opened read-only so that the check itself cannot change any flag.
      inbox.open(Folder.READ_ONLY);
      StringBuilder flags = new StringBuilder("[");
      for (Message message : inbox.getMessages()) {
        // A separator is added only once something follows the "[", so two messages give "[true,
        // false]".
        flags.append(flags.length() > 1 ? ", " : "").append(message.isSet(Flags.Flag.SEEN));
      }
      return flags.append(']').toString();
    } catch (Exception e) {
      // Any IMAP failure fails the test instead of being mistaken for a flag that is not set yet.
      throw new AssertionError(e);
    }
  }
}
