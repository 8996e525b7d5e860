package unnamed;

import android.app.Activity;

/** What an activity's result dispatcher needs: the app's result listeners and the activity. */
public final class ResultHelper {
  public final ListenerHolder listeners;
  public final Activity activity;

  public ResultHelper(ListenerHolder listeners, Activity activity) {
    this.listeners = listeners;
    this.activity = activity;
  }
}
