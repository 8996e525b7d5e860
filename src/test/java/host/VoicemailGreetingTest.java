/*
 * The test activates the first SIM against a GreenMail server and opens the greeting recorder for
 * it. It writes a three-byte file into the app's files directory and clicks the view that saves
 * it. It then reads the server's Greetings folder over IMAP with Jakarta Mail to check the upload.
 * greetings() opens its own IMAP session each time it is polled and turns any failure into an
 * AssertionError.
 */
package host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telecom.PhoneAccountHandle;
import com.android.dialer.voicemail.settings.RecordVoicemailGreetingActivity;
import com.icegreen.greenmail.util.GreenMail;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.Multipart;
import jakarta.mail.Session;
import jakarta.mail.Store;
import java.io.File;
import java.nio.file.Files;
import java.util.Properties;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ActivationStateUtil;

/** Saving a recorded greeting uploads it to the mailbox's greetings folder. */
@RunWith(RobolectricTestRunner.class)
public class VoicemailGreetingTest {
  /**
   * Stopped in end() when it is set, and read by greetings() for its port.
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
  public void savedGreetingIsUploaded() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    server = VoicemailTestDevice.startMailServer();
    app.sendBroadcast(VoicemailTestDevice.statusSms("R", server.getImap().getPort()));
    assertTrue(VoicemailTestDevice.waitFor(app, () -> ActivationStateUtil.isActivated(app, sims[0])));

    Activity activity = Robolectric.buildActivity(RecordVoicemailGreetingActivity.class,
            new Intent().setPackage(app.getPackageName()).putExtra("phone_account_handle", sims[0]))
        .setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // The microphone's recording (Robolectric's recorder writes none).
    Files.write(new File(app.getFilesDir(), "temporary_voicemail_greeting.amr").toPath(),
        new byte[] {7, 8, 9});
    // The click starts the save, and the upload is seen only through the server.
    activity.findViewById(2131428316).performClick();

    // Waits for exactly one message in the folder.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> greetings() == 1));
    try (Store store = Session.getInstance(new Properties()).getStore("imap")) {
      // Connects to the local server's IMAP port with the mailbox's user and password.
      store.connect("127.0.0.1", server.getImap().getPort(), VoicemailTestDevice.USER,
          VoicemailTestDevice.PASSWORD);
      Folder folder = store.getFolder("Greetings");
      folder.open(Folder.READ_ONLY);
      Message greeting = folder.getMessages()[0];
      // The greeting type header and the first body part's bytes must match what was written.
      assertEquals("normal-greeting", greeting.getHeader("X-CNS-Greeting-Type")[0]);
      assertArrayEquals(new byte[] {7, 8, 9},
          ((Multipart) greeting.getContent()).getBodyPart(0).getInputStream().readAllBytes());
    }
  }

  /**
   * Each call opens a fresh store that try-with-resources closes, and a missing folder counts as
   * zero.
   */
  private int greetings() {
    try (Store store = Session.getInstance(new Properties()).getStore("imap")) {
      store.connect("127.0.0.1", server.getImap().getPort(), VoicemailTestDevice.USER,
          VoicemailTestDevice.PASSWORD);
      Folder folder = store.getFolder("Greetings");
      return folder.exists() ? folder.getMessageCount() : 0;
    } catch (Exception e) {
      // Checked exceptions are wrapped so the method can be called from the polling lambda.
      throw new AssertionError(e);
    }
  }
}
