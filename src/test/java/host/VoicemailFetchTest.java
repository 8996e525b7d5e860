/*
 * The test syncs two voicemails from a GreenMail mailbox through a status SMS and finds the
 * provider id of one of them. It then sends the fetch broadcast to the one receiver the app
 * declares for it. The content resolver shadow maps that voicemail's URI to an in-memory stream,
 * so the fetched audio can be compared byte for byte. hasContent() is polled until the row reports
 * that it has content.
 */
package host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.VoicemailContract.Voicemails;
import com.icegreen.greenmail.util.GreenMail;
import android.content.pm.ResolveInfo;
import java.io.ByteArrayOutputStream;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** FETCH_VOICEMAIL downloads a synced voicemail's audio from the mailbox into the provider. */
@RunWith(RobolectricTestRunner.class)
public class VoicemailFetchTest {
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
  public void fetchVoicemailStoresTheAudio() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    VoicemailTestDevice.twoSims(app);
    server = VoicemailTestDevice.startMailServer();
    server.getUserManager().getUser(VoicemailTestDevice.USER)
        .deliver(VoicemailTestDevice.voicemail("+15550001111", 12, new byte[] {1, 2, 3}));
    server.getUserManager().getUser(VoicemailTestDevice.USER)
        .deliver(VoicemailTestDevice.voicemail("+15550002222", 31, new byte[] {4, 5}));
    app.sendBroadcast(VoicemailTestDevice.statusSms("R", server.getImap().getPort()));
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> VoicemailTestDevice.count(app, Voicemails.CONTENT_URI) == 2));
    // The second voicemail is picked by number so its two audio bytes can be told apart from the
    // first one's three.
    long id;
    try (Cursor cursor = app.getContentResolver().query(Voicemails.CONTENT_URI,
        new String[] {Voicemails._ID}, Voicemails.NUMBER + "=?", new String[] {"+15550002222"},
        null)) {
      assertTrue(cursor.moveToFirst());
      id = cursor.getLong(0);
    }
    // The same URI serves as the output stream's key and as the fetch intent's data.
    Uri uri = ContentUris.withAppendedId(Voicemails.CONTENT_URI, id);

    // The provider keeps the voicemail's audio in a file: here, in memory.
    ByteArrayOutputStream audio = new ByteArrayOutputStream();
    // Any output stream opened for this URI through the resolver writes into the buffer.
    shadowOf(app.getContentResolver()).registerOutputStream(uri, audio);
    // The provider asks the voicemail's source package; Android resolves its manifest receiver.
    Intent fetch = new Intent("android.intent.action.FETCH_VOICEMAIL")
        .setDataAndType(uri, "vnd.android.cursor.item/voicemail")
        .setPackage(app.getPackageName());
    // Exactly one receiver in the package must match the action, data type and package, and its
    // class name then makes the broadcast explicit.
    List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(fetch, 0);
    assertEquals(1, receivers.size());
    app.sendBroadcast(fetch.setClassName(app, receivers.get(0).activityInfo.name));

    // HAS_CONTENT turning to 1 marks the fetch as done.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> hasContent(app, uri)));
    try (Cursor cursor = app.getContentResolver().query(uri,
        new String[] {Voicemails.MIME_TYPE}, null, null, null)) {
      assertTrue(cursor.moveToFirst());
      assertEquals("audio/amr", cursor.getString(0));
    }
    // The buffer holds exactly the bytes of the second voicemail's attachment.
    assertArrayEquals(new byte[] {4, 5}, audio.toByteArray());
  }

  private static boolean hasContent(Application app, Uri uri) {
    // Returns false while the row is missing or its flag is anything but 1.
    try (Cursor cursor = app.getContentResolver().query(uri,
        new String[] {Voicemails.HAS_CONTENT}, null, null, null)) {
      return cursor.moveToFirst() && cursor.getInt(0) == 1;
    }
  }
}
