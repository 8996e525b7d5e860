/*
 * Lifecycle callback whose single method receives the activity that was created.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCreateListener extends LifecycleCallback {

  void onActivityCreated(Activity activity);

}
