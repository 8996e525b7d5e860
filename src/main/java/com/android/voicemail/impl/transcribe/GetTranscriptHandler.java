/*
 * Fetches a voicemail's transcript from the transcription server and writes it, or a failed state,
 * into the voicemail's row. TranscriptionService calls request after uploading the audio, and the
 * broadcast comes back through onReceive, which runs fetch on the injected executor. While the
 * server answers 202 Accepted, fetch sets an alarm that rebroadcasts the same intent with the
 * attempt count raised, until MAX_ATTEMPTS is reached.
 */
package com.android.voicemail.impl.transcribe;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.VoicemailContract.Voicemails;
import android.util.Log;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import unnamed.IntentHandler;
import unnamed.ListenableFuture;
import unnamed.ListeningExecutorService;

/**
 * Handles the broadcasts of {@link GetTranscriptReceiver_Receiver}: asks the transcription server
 * for the transcript of a voicemail whose audio {@link TranscriptionService} sent, and writes it,
 * or the failure, into the voicemail. A transcript not ready yet is asked for again, a few times.
 */
public final class GetTranscriptHandler implements IntentHandler {
  private static final String TAG = "GetTranscriptReceiver";
  private static final String EXTRA_TRANSCRIPT_ID = "extra_transcript_id";
  private static final String EXTRA_ATTEMPT = "extra_attempt";
  /**
   * Attempts count from 0: at attempt 18 the check 18 + 1 < 20 schedules attempt 19; at attempt
   * 19, 20 < 20 is false, so another 202 is treated as a failure.
   */
  private static final int MAX_ATTEMPTS = 20;
  /**
   * With 20 attempts this allows at most 19 waits of 30 seconds, about 9.5 minutes in all.
   */
  private static final long RETRY_DELAY_MILLIS = 30_000;

  private final Context context;
  private final ListeningExecutorService executor;

  public GetTranscriptHandler(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /** Asks the receiver to fetch the transcript that the server keeps under the id. */
  static void request(Context context, Uri voicemailUri, String transcriptId, int attempt) {
    context.sendBroadcast(
        new Intent()
            .setClassName(context, GetTranscriptReceiver_Receiver.class.getName())
            .setData(voicemailUri)
            .putExtra(EXTRA_TRANSCRIPT_ID, transcriptId)
            .putExtra(EXTRA_ATTEMPT, attempt));
  }

  @Override
  public ListenableFuture onReceive(Intent intent) {
    return executor.submit(() -> fetch(intent));
  }

  private void fetch(Intent intent) {
    Uri voicemailUri = intent.getData();
    String id = intent.getStringExtra(EXTRA_TRANSCRIPT_ID);
    // An intent without the extra counts as the first attempt.
    int attempt = intent.getIntExtra(EXTRA_ATTEMPT, 0);
    ContentValues values = new ContentValues();
    try {
      HttpURLConnection connection =
          (HttpURLConnection)
              new URL("https://" + TranscriptionService.SERVER_ADDRESS.getValue() + "/transcriptions/" + id)
                  .openConnection();
      try {
        int code = connection.getResponseCode();
        // The alarm's intent keeps the voicemail URI and transcript id. Returning here leaves the
        // row untouched, so it stays in progress. FLAG_UPDATE_CURRENT makes a later retry for the
        // same voicemail replace the pending one's extras.
        if (code == HttpURLConnection.HTTP_ACCEPTED && attempt + 1 < MAX_ATTEMPTS) {
          context
              .getSystemService(AlarmManager.class)
              .set(
                  AlarmManager.ELAPSED_REALTIME,
                  SystemClock.elapsedRealtime() + RETRY_DELAY_MILLIS,
                  PendingIntent.getBroadcast(
                      context,
                      0,
                      new Intent(intent).putExtra(EXTRA_ATTEMPT, attempt + 1),
                      PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
          return;
        }
        // This also catches a 202 on the last attempt, which the catch below records as failed.
        if (code != HttpURLConnection.HTTP_OK) {
          throw new IOException("transcription server answered " + code);
        }
        String transcript;
        try (InputStream in = connection.getInputStream()) {
          transcript = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        values.put(Voicemails.TRANSCRIPTION, transcript);
        values.put(Voicemails.TRANSCRIPTION_STATE, Voicemails.TRANSCRIPTION_AVAILABLE);
      } finally {
        // Runs on the retry's early return too, so the connection is always released.
        connection.disconnect();
      }
    } catch (IOException e) {
      Log.w(TAG, "no transcript of " + voicemailUri, e);
      values.put(Voicemails.TRANSCRIPTION_STATE, Voicemails.TRANSCRIPTION_FAILED);
    }
    // Skipped after a retry is scheduled, because that path returns before reaching here.
    context.getContentResolver().update(voicemailUri, values, null, null);
  }
}
