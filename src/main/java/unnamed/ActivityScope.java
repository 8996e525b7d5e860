package unnamed;

import android.app.Activity;

/** The scope of one activity instance: what lives as long as that activity. */
public final class ActivityScope {
  public final Activity activity;

  ActivityScope(Activity activity) {
    this.activity = activity;
  }
}
