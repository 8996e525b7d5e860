package unnamed;

import android.app.Activity;

/** Checks on the activity that a feature highlight is shown in. */
public final class ActivityChecks {
  private ActivityChecks() {}

  /** Throws when there is no activity to show in. */
  public static void check(Activity activity) {
    Preconditions.checkNotNull(activity, "A feature highlight needs an activity");
  }
}
