/*
 * Callbacks for the stages of a download job, each keyed by JobKey. Most also get a tag and the
 * pack's JobStats, only onStart gets the constraints, and onCancel gets just a boolean.
 */
package unnamed;

/** Hears the lifecycle of download jobs. */
public interface JobEventListener {
  void onStart(JobKey jobKey, String tag, JobStats jobStats, long timestamp, JobConstraints constraints);

  void onSuccess(JobKey jobKey, String tag, JobStats jobStats, long timestamp);

  void onRetry(JobKey jobKey, String tag, JobStats jobStats, long timestamp);

  void onError(JobKey jobKey, String tag, JobStats jobStats, Throwable cause);

  void onProgress(JobKey jobKey, String tag, JobStats jobStats, long startMillis, long endMillis);

  void onCancel(JobKey jobKey, boolean enabled);

  void dispose();
}
