/*
 * Lifecycle callback whose single method receives the activity that started.
 */
package unnamed;

import android.app.Activity;

public interface ActivityStartListener extends LifecycleCallback {

  void onActivityStarted(Activity activity);

}
