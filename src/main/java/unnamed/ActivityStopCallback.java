/*
 * Lifecycle callback whose single method receives the activity that stopped.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStopCallback extends LifecycleCallback{

  void onActivityStopped(Activity activity);
}
