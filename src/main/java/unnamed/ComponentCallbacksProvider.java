package unnamed;

import android.app.Activity;

/**
 * An activity whose lifecycle registry traces its callbacks, and which knows when it was created
 * (on the elapsed realtime clock).
 */
public interface ComponentCallbacksProvider {

  /** The activity's lifecycle registry; by default the one it gives as lifecycle owner. */
  default ActivityComponentCallbacks getComponentCallbacks() {
    return ((LifecycleOwner) this).getLifecycle();
  }

  long getCreationTimeMillis();

  /** The scope of this activity instance: what lives as long as it does. */
  default ActivityScope getActivityScope() {
    return ActivityScopes.from((Activity) this);
  }
}
