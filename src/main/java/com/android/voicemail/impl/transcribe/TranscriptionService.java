package com.android.voicemail.impl.transcribe;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.PersistableBundle;
import android.telecom.PhoneAccountHandle;
import android.util.Log;

/**
 * Transcribes new voicemails in the background, one job per voicemail. The transcription server
 * that the job would send the audio to is not part of this build, so a job that runs ends without
 * a transcript (and is not retried); scheduling still works as on a device.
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

  @Override
  public boolean onStartJob(JobParameters params) {
    Log.i(
        TAG,
        "no transcription server, not transcribing "
            + params.getExtras().getString(EXTRA_VOICEMAIL_URI));
    return false;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    return false;
  }
}
