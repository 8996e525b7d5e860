package unnamed;

import android.app.Activity;

import java.util.Set;

/** The activity of an activity component, with the two sets of extensions bound for it. */
public final class ActivityConfig {
  public final Activity activity;
  public final Set firstExtensions;
  public final Set secondExtensions;

  public ActivityConfig(Activity activity, Set firstExtensions, Set secondExtensions) {
    this.activity = activity;
    this.firstExtensions = firstExtensions;
    this.secondExtensions = secondExtensions;
  }
}
