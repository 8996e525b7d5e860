/*
 * A lifecycle callback that is handed the activity when that activity pauses.
 */
package unnamed;

import android.app.Activity;

public interface ActivityPauseListener extends LifecycleCallback {

  void onActivityPaused(Activity activity);

}
