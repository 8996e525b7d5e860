package com.android.voicemail.impl.transcribe;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.PersistableBundle;
import android.telecom.PhoneAccountHandle;
import android.provider.VoicemailContract.Voicemails;
import android.util.Log;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import unnamed.PhenotypeFlag;
import unnamed.PhenotypeFlagsBuilder;

/**
 * Transcribes new voicemails in the background, one job per voicemail: the job sends the
 * voicemail's audio to the transcription server that a setting names ({@link #SERVER_ADDRESS}),
 * and {@link GetTranscriptHandler} fetches the transcript into the voicemail.
 */
public class TranscriptionService extends JobService {
  private static final String TAG = "TranscriptionService";
  private static final int JOB_ID_BASE = 203;
  static final String EXTRA_VOICEMAIL_URI = "extra_voicemail_uri";
  static final String EXTRA_ACCOUNT_COMPONENT = "extra_account_component";
  static final String EXTRA_ACCOUNT_ID = "extra_account_id";

  /**
   * Schedules the transcription of the voicemail; a high priority job runs as soon as it can,
   * otherwise it waits for an unmetered network. Returns whether the job was scheduled.
   */
  public static boolean scheduleTranscription(
      Context context, Uri voicemailUri, PhoneAccountHandle account, boolean highPriority) {
    JobScheduler scheduler = context.getSystemService(JobScheduler.class);
    if (scheduler == null || voicemailUri == null) {
      return false;
    }
    PersistableBundle extras = new PersistableBundle();
    extras.putString(EXTRA_VOICEMAIL_URI, voicemailUri.toString());
    if (account != null) {
      extras.putString(EXTRA_ACCOUNT_COMPONENT, account.getComponentName().flattenToString());
      extras.putString(EXTRA_ACCOUNT_ID, account.getId());
    }
    JobInfo job =
        new JobInfo.Builder(
                JOB_ID_BASE + (voicemailUri.hashCode() & 0xffff),
                new ComponentName(context, TranscriptionService.class))
            .setExtras(extras)
            .setRequiredNetworkType(
                highPriority ? JobInfo.NETWORK_TYPE_ANY : JobInfo.NETWORK_TYPE_UNMETERED)
            .build();
    return scheduler.schedule(job) == JobScheduler.RESULT_SUCCESS;
  }

  /**
   * The transcription server's address (host:port), a setting; with none, a job ends without a
   * transcript.
   */
  static final PhenotypeFlag SERVER_ADDRESS =
      new PhenotypeFlagsBuilder("dialer_phenotype_flags")
          .withPrefix("Dialer_")
          .stringFlag("voicemail_transcription_server", "");

  @Override
  public boolean onStartJob(JobParameters params) {
    Uri voicemailUri = Uri.parse(params.getExtras().getString(EXTRA_VOICEMAIL_URI));
    if (((String) SERVER_ADDRESS.getValue()).isEmpty()) {
      Log.i(TAG, "no transcription server, not transcribing " + voicemailUri);
      return false;
    }
    new Thread(
            () -> {
              transcribe(voicemailUri);
              jobFinished(params, false);
            },
            TAG)
        .start();
    return true;
  }

  /**
   * Sends the voicemail's audio to the transcription server, which answers with the id that its
   * transcript is fetched under ({@link GetTranscriptHandler}); the voicemail's transcription is in
   * progress until then.
   */
  private void transcribe(Uri voicemailUri) {
    ContentValues values = new ContentValues();
    try (InputStream audio = getContentResolver().openInputStream(voicemailUri)) {
      HttpURLConnection connection =
          (HttpURLConnection)
              new URL("https://" + SERVER_ADDRESS.getValue() + "/transcriptions").openConnection();
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", getContentResolver().getType(voicemailUri));
      try (OutputStream out = connection.getOutputStream()) {
        audio.transferTo(out);
      }
      String id;
      try {
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
          throw new IOException("transcription server answered " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
          id = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
      } finally {
        connection.disconnect();
      }
      values.put(Voicemails.TRANSCRIPTION_STATE, Voicemails.TRANSCRIPTION_IN_PROGRESS);
      getContentResolver().update(voicemailUri, values, null, null);
      GetTranscriptHandler.request(this, voicemailUri, id.trim(), 0);
    } catch (IOException | RuntimeException e) {
      Log.w(TAG, "can't transcribe " + voicemailUri, e);
      values.put(Voicemails.TRANSCRIPTION_STATE, Voicemails.TRANSCRIPTION_FAILED);
      getContentResolver().update(voicemailUri, values, null, null);
    }
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    return false;
  }
}
