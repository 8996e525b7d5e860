/*
 * Drives the visual voicemail stack end to end inside Robolectric. A status SMS broadcast points
 * the device at a local IMAP server, and the voicemails on that server land in the provider. Fetch
 * broadcasts then pull each voicemail's audio, and the pending transcription jobs are started by
 * hand against a local transcription server whose address is stored in a shared-preference flag.
 * The first test checks the provider's transcription states and the Voicemail tab's rows. The
 * second test makes the server report the transcript as not ready and follows the retry through an
 * AlarmManager alarm.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.VoicemailContract.Voicemails;
import android.telecom.PhoneAccountHandle;
import android.view.ViewGroup;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import com.android.voicemail.impl.transcribe.TranscriptionService;
import com.icegreen.greenmail.util.GreenMail;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.VisualVoicemailModule;

/**
 * With transcription on, a fetched voicemail is transcribed: its job sends the audio to the
 * transcription server that the setting names, the transcript is fetched into the voicemail, and
 * the Voicemail tab shows it; each row's label tells the transcription's state (transcribed, or
 * failed for audio that the server does not know).
 */
@RunWith(RobolectricTestRunner.class)
public class VoicemailTranscriptionTest {
  /**
   * Each test starts only the servers it needs, and the second test never starts a mail server, so
   * end() must null-check both fields.
   */
  private GreenMail server;
  private TranscriptionServer transcriber;

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    // Runs once before any test of the class, which is why @BeforeClass requires the method to be
    // static.
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    if (server != null) {
      server.stop();
    }
    if (transcriber != null) {
      transcriber.close();
    }
    // Runs after both servers are stopped, so that the process is ended even when a test started
    // neither server.
    DeviceProcess.end();
  }

  @Test
  public void fetchedVoicemailIsTranscribedAndShown() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    server = VoicemailTestDevice.startMailServerWithTwoVoicemails();
    transcriber = new TranscriptionServer();
    // The audio bytes {4, 5} are the only input this server answers with a transcript; any other
    // audio gets no transcript.
    transcriber.says(new byte[] {4, 5}, "Call me back about the boat");
    // commit() writes synchronously, so the server address is stored before the status SMS starts
    // the sync that may read it.
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE).edit()
        .putString("Dialer_voicemail_transcription_server", transcriber.address()).commit();
    // Transcription is enabled only for the first of the two SIMs.
    new VisualVoicemailModule().setTranscriptionEnabled(app, sims[0], true);
    app.sendBroadcast(VoicemailTestDevice.statusSms("R", server.getImap().getPort()));
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> VoicemailTestDevice.count(app, Voicemails.CONTENT_URI) == 2));

    // The provider asks the source package for the audio of each voicemail; it keeps the audio in
    // a file: here, in memory. The server knows only the audio of the one without a sender.
    for (long id = 1; id <= 2; id++) {
      Uri uri = ContentUris.withAppendedId(Voicemails.CONTENT_URI, id);
      ByteArrayOutputStream audio = new ByteArrayOutputStream();
      // Anything written to this URI collects in the buffer. The supplier below builds a new
      // stream from the buffer's current bytes on each open, so a read that follows the write sees
      // the fetched audio; a single stream fixed up front would be empty.
      shadowOf(app.getContentResolver()).registerOutputStream(uri, audio);
      shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri,
          () -> new ByteArrayInputStream(audio.toByteArray()));
      // setPackage limits the broadcast to this app's own receivers.
      app.sendBroadcast(new Intent("android.intent.action.FETCH_VOICEMAIL")
          .setDataAndType(uri, "vnd.android.cursor.item/voicemail").setPackage(app.getPackageName()));
    }
    JobScheduler scheduler = app.getSystemService(JobScheduler.class);
    List<JobInfo> jobs = new ArrayList<>();
    assertTrue(VoicemailTestDevice.waitFor(app, () -> {
      // The list is cleared on every poll, so jobs found in an earlier poll are not counted twice.
      jobs.clear();
      for (JobInfo pending : scheduler.getAllPendingJobs()) {
        if (pending.getService().getClassName().equals(TranscriptionService.class.getName())) {
          jobs.add(pending);
        }
      }
      // Passes only once exactly one transcription job is pending for each of the two voicemails.
      return jobs.size() == 2;
    }));
    for (JobInfo job : jobs) {
      // Each job gets a freshly created service. Under the JobService contract, a true result from
      // onStartJob means the work goes on after the call returns.
      TranscriptionService service = Robolectric.buildService(TranscriptionService.class).create().get();
      assertTrue(service.onStartJob(SpamJobServiceTest.jobParameters(job.getId(), job.getExtras())));
    }

    // One is transcribed, the other failed.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> transcribed(app) == 2));
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
    VoicemailStatusTest.inService(app, 1);
    ViewGroup list = VoicemailStatusTest.openVoicemailTab(app).findViewById(2131428253);
    // Waiting for the transcript text, not just for two rows, keeps the label checks below from
    // reading a row that has not been bound yet.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> list.getChildCount() == 2
        && VoicemailStatusTest.texts(list.getChildAt(0)).contains("Call me back about the boat")));
    assertTrue(VoicemailStatusTest.texts(list.getChildAt(0)).contains("Transcribed"));
    assertTrue(VoicemailStatusTest.texts(list.getChildAt(1)).contains("Transcription not available"));
  }

  @Test
  public void transcriptNotReadyIsAskedForAgainLater() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    VoicemailTestDevice.twoSims(app);
    transcriber = new TranscriptionServer();
    transcriber.says(new byte[] {4, 5}, "Call me back about the boat");
    transcriber.notReadyFor(1);
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE).edit()
        .putString("Dialer_voicemail_transcription_server", transcriber.address()).commit();
    ContentValues row = new ContentValues();
    row.put(Voicemails.NUMBER, "+15550001111");
    Uri uri = app.getContentResolver().insert(
        Voicemails.buildSourceUri(app.getPackageName()), row);
    shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {4, 5}));
    // The test asserts that scheduling succeeds before it looks for the job.
    assertTrue(TranscriptionService.scheduleTranscription(app, uri, null, true));
    for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
      if (job.getService().getClassName().equals(TranscriptionService.class.getName())) {
        TranscriptionService service = Robolectric.buildService(TranscriptionService.class).create().get();
        assertTrue(service.onStartJob(SpamJobServiceTest.jobParameters(job.getId(), job.getExtras())));
      }
    }

    // Not ready yet: the next ask waits, and then gets the transcript.
    ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    // Also accepting an immediate transcript keeps the wait from stalling until its timeout; the
    // next line then proves that the first ask did not succeed.
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> alarms.peekNextScheduledAlarm() != null || transcribed(app) == 1));
    assertEquals(0, transcribed(app));
    ShadowAlarmManager.ScheduledAlarm retry = alarms.peekNextScheduledAlarm();
    // The retry is set for a later time, not for right now.
    assertTrue(retry.getTriggerAtMs() > SystemClock.elapsedRealtime());
    // Fires the alarm at once, without advancing the clock.
    alarms.fireAlarm(retry);
    assertTrue(VoicemailTestDevice.waitFor(app, () -> transcribed(app) == 1));
    try (Cursor cursor = app.getContentResolver().query(
        uri, new String[] {Voicemails.TRANSCRIPTION}, null, null, null)) {
      assertTrue(cursor.moveToFirst());
      assertEquals("Call me back about the boat", cursor.getString(0));
    }
  }

  /** How many voicemails have their transcription ended: available or failed. */
  private static int transcribed(Application app) {
    // The two state constants are ints joined into the selection text, so no selection arguments
    // are needed.
    try (Cursor cursor = app.getContentResolver().query(Voicemails.CONTENT_URI, null,
        Voicemails.TRANSCRIPTION_STATE + " IN (" + Voicemails.TRANSCRIPTION_FAILED + ", "
            + Voicemails.TRANSCRIPTION_AVAILABLE + ")", null, null)) {
      return cursor.getCount();
    }
  }
}
