/*
 * A lifecycle callback that is told when an activity resumes.
 */
package unnamed;

import android.app.Activity;

public interface ActivityResumeListener extends LifecycleCallback {

  /**
   * Receives the activity that resumed.
   */
  void onActivityResumed(Activity activity);

}
