/*
 * Ends a spam sync. It shuts down the channel, and on success it records the sync time and clears
 * the spam status cache so that lookups see the new list. It then clears the service's running
 * flag under its lock and reports the job as finished.
 */
package unnamed;

import android.content.SharedPreferences;

import com.android.dialer.spam.inapp.SpamJobService;

final class SpamSyncCallbackImpl implements SpamSyncCallback {
  private final ChannelHandle taskFinisher;
  private final SpamSyncCallback callback;

  public SpamSyncCallbackImpl(ChannelHandle taskFinisher, SpamSyncCallback callback) {
    this.taskFinisher = taskFinisher;
    this.callback = callback;
  }

  @Override
  public final void onSyncFinished(boolean success) {
    ChannelHandle taskFinisher = this.taskFinisher;
    SpamSyncCallback callback = this.callback;
    taskFinisher.shutdown();
    if (success) {
      // callback must be a SpamJobFinisher, since this cast and the one below fail for any other
      // implementation.
      SpamJobFinisher spamJobFinisher = (SpamJobFinisher) callback;
      /* sync successful */
      long timeMillis = System.currentTimeMillis();
      SharedPreferences.Editor edit = spamJobFinisher.service.getSharedPreferences(spamJobFinisher.service.getApplicationContext()
              .getPackageName(), 0).edit();
      edit.putLong("spam_jobs_last_updated_blacklist", timeMillis);
      edit.apply();
      SpamListCache.clear();
    }
    // The flag is cleared under the same lock the service uses, so the next sync can start.
    synchronized (SpamJobService.lock) {
      SpamJobService.isRunning = false;
    }
    SpamJobFinisher spamJobFinisher = (SpamJobFinisher) callback;
    // !success is the reschedule flag, so only a failed sync asks the job scheduler to retry.
    spamJobFinisher.service.jobFinished(spamJobFinisher.parameters, !success);
  }
}
