package unnamed;

import android.util.Log;

/** Whether the download jobs log their debug detail: when the "SuperpacksJobs" tag is verbose. */
public final class JobDebug {
  private static final String TAG = "SuperpacksJobs";

  private JobDebug() {}

  public static boolean get() {
    return Log.isLoggable(TAG, Log.VERBOSE);
  }

  /** Whether a scheduled job is traced. */
  public static boolean trace() {
    return get();
  }
}
