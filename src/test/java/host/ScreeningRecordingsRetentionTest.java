/*
 * Checks the daily cleanup of call screen recordings from start to finish. It finds the periodic
 * work request tagged with the deletion worker and stores two recordings with transcripts of
 * different ages. It then runs that request twice. The first run happens with the screening flag
 * off and must keep every file. The second run happens after the flag and the saved settings are
 * on, and must delete the old file and clear its transcript path while the recent one stays. The
 * await helper drives the main looper so that futures waiting on work posted there can complete.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import java.io.File;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallScreenComponent;
import unnamed.DialerFlags;
import unnamed.DialerInjectingApplication;
import unnamed.MessageBuilder;
import unnamed.RevelioSettings;
import unnamed.Transcript;
import unnamed.TranscriptDao;
import unnamed.WorkRequest;

/** Once a day the app deletes the call screen recordings that are older than 30 days. */
@RunWith(RobolectricTestRunner.class)
public class ScreeningRecordingsRetentionTest {
  /**
   * This tag picks the deletion worker's request out of all scheduled work. If no request carries
   * it, daily stays null and the periodic check throws.
   */
  private static final String WORKER =
      "TikTokWorker#com.android.incallui.callscreen.impl.recording.retention."
          + "CallScreenRecordingsDeletionWorker";

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /**
   * Polls at most 200 times, sleeping 10 ms and idling the main looper each round (about 2 s in
   * all), because tasks posted to the main looper run only when the test idles it. The final get
   * with a 1 s timeout throws TimeoutException if the future is still pending, so a stuck future
   * fails the test instead of blocking it.
   */
  private static <T> T await(Future<T> future) throws Exception {
    for (int i = 0; i < 200 && !future.isDone(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return future.get(1, TimeUnit.SECONDS);
  }

  /**
   * Creates an empty file in the app's files directory and upserts a transcript whose audio path
   * points at it. For daysOld 45, the record time is now minus 3,888,000,000 ms.
   */
  private static File recording(Application app, String name, String transcriptId, long daysOld,
      TranscriptDao transcripts) throws Exception {
    File file = new File(app.getFilesDir(), name);
    // createNewFile returns false when the name already exists, so a leftover file fails here.
    assertTrue(file.createNewFile());
    // The back-dated time is the only difference between the two records, so it alone decides
    // which one the second run deletes.
    await(
        transcripts.upsert(
            transcriptId,
            t -> ((Transcript) t).audioRecordingFilePath = file.getPath(),
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysOld)));
    return file;
  }

  @Test
  public void dailyRunDeletesOnlyRecordingsOlderThan30DaysWhileScreeningKeepsNone() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    CallScreenComponent component =
        (CallScreenComponent) ((DialerInjectingApplication) app).generatedComponent();
    // If several requests carry the tag, the loop keeps the last one it meets.
    WorkRequest daily = null;
    for (WorkRequest request : component.workManager().getWork()) {
      if (request.tags.contains(WORKER)) {
        daily = request;
      }
    }
    assertTrue(daily.isPeriodic());

    TranscriptDao transcripts = component.callScreenDataLoader().transcriptDao;
    File old = recording(app, "old.wav", "call-old", 45, transcripts);
    File recent = recording(app, "recent.wav", "call-recent", 2, transcripts);

    // With automatic screening off, the run keeps everything.
    await(component.workManager().run(app, daily));
    assertTrue(old.exists());

    // commit writes the flag synchronously, so the flag is stored before the next run reads it.
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(DialerFlags.FLAGS.booleanFlag("enable_revelio", false).name, true)
        .commit();
    // The user keeps screened calls' audio, and old audio is deleted.
    await(
        component
            .getOptionsProvider()
            .dataSource
            .updateAsync(
                settings -> {
                  // Merging the current settings into a fresh builder keeps every stored field
                  // except the two set here.
                  MessageBuilder builder = RevelioSettings.DEFAULT_INSTANCE.newBuilder();
                  builder.mergeFrom((RevelioSettings) settings);
                  ((RevelioSettings) builder.instance).hasReserved = true;
                  ((RevelioSettings) builder.instance).flag = true;
                  return builder.build();
                },
                component.backgroundExecutor()));
    await(component.workManager().run(app, daily));

    assertFalse(old.exists());
    assertTrue(recent.exists());
    // The old transcript record stays, but its audio path is cleared to null, while the recent
    // record keeps its path.
    assertNull(((Transcript) await(transcripts.findById("call-old"))).audioRecordingFilePath);
    assertEquals(
        recent.getPath(),
        ((Transcript) await(transcripts.findById("call-recent"))).audioRecordingFilePath);
  }
}
