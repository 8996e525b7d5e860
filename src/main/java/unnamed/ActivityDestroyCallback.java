/*
 * Lifecycle callback whose single method receives the activity being destroyed.
 */
package unnamed;

import android.app.Activity;

public interface ActivityDestroyCallback extends LifecycleCallback {

  void onActivityDestroyed(Activity activity);

}
