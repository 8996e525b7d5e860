/*
 * Writes a 2000-byte file into the app's call_recordings directory, gets a content URI for it and
 * checks that the content resolver reports its name and size. It registers that URI with
 * Robolectric's media player shadow as 3000 ms of media. It then opens the recording session
 * screen with the file's path, clicks a view inside the player and checks that the player is
 * playing from the same URI. The media info is registered before the screen opens because
 * Robolectric's media player rejects a data source it has no info for.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;
import com.android.dialer.playback.CallRecordingPlayer;
import com.android.incallui.callrecording.impl.history.CallRecordingSessionActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A call recording opens from the call history and plays through the app's file provider. */
@RunWith(RobolectricTestRunner.class)
public class RecordingPlaybackTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void recordingPlaysFromItsFileProviderUri() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File dir = new File(app.getFilesDir(), "call_recordings");
    dir.mkdirs();
    File recording = new File(dir, "call-1.wav");
    // The content is filler; only its length is checked, against the provider's SIZE column.
    byte[] bytes = new byte[2000];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) (i * 7);
    }
    try (FileOutputStream out = new FileOutputStream(recording)) {
      out.write(bytes);
    }
    Uri uri = FileProvider.a(app, recording);
    // The player opens the recording through the app's own provider, which knows the file.
    try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
      // moveToFirst is false on an empty cursor, so this shows the provider returned a row for the
      // URI.
      assertTrue(cursor.moveToFirst());
      assertEquals("call-1.wav", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
      assertEquals(bytes.length, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
    }
    // Registers a 3000 ms duration and no preparation delay for a data source built from the same
    // URI the player is expected to open.
    ShadowMediaPlayer.addMediaInfo(
        DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(3000, 0));

    Intent intent =
        new Intent(app, CallRecordingSessionActivity.class)
            .putExtra("extra_audio_file_path", recording.getAbsolutePath())
            .putExtra("extra_primary_text", "Alice");
    Activity activity =
        Robolectric.buildActivity(CallRecordingSessionActivity.class, intent).setup().get();
    // Runs work posted during setup before the player view is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    CallRecordingPlayer player = activity.findViewById(unnamed.R.id.call_recording_session_player);

    player.findViewById(2131428215).performClick();
    // Half a second of main-looper time lets the click's effect reach the media player before it
    // is checked.
    shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);

    assertTrue(player.mediaPlayer.isPlaying());
    // sourceUri holds what the player opened. Equality with the provider URI shows it played
    // through the provider, not through the raw file path passed in the intent.
    assertEquals(uri, player.sourceUri.get());
  }
}
