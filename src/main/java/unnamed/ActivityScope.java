package unnamed;

import android.app.Activity;
import java.lang.ref.WeakReference;

/** The scope of one activity instance: what lives as long as that activity. */
public final class ActivityScope {
  public final WeakReference<Activity> activity;

  ActivityScope(Activity activity) {
    this.activity = new WeakReference<>(activity);
  }
}
