/*
 * Carries the spam job service and the parameters of the job run it belongs to, for use as the
 * callback told when a spam sync finishes.
 */
package unnamed;

import android.app.job.JobParameters;

import com.android.dialer.spam.inapp.SpamJobService;

public final class SpamJobFinisher implements SpamSyncCallback {
  final SpamJobService service;
  final JobParameters parameters;

  public SpamJobFinisher(SpamJobService service, JobParameters parameters) {
    this.service = service;
    this.parameters = parameters;
  }

  @Override
  public final void onSyncFinished(boolean result) {
    throw null;
  }
}
