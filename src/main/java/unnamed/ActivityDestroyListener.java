/*
 * Lifecycle callback with one method that takes the destroyed activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityDestroyListener extends LifecycleCallback {

  void onActivityDestroyed(Activity activity);

}
