/*
 * Builds an activity's component lazily on first request, by asking the application's component to
 * create a subcomponent for the activity, and returns that same instance afterward.
 */
package unnamed;

import android.app.Activity;

/** Builds an activity's component once, from the application's component. */
public final class ActivityComponentManager implements GeneratedComponentManager<Object> {

  private final Activity activity;
  private final Object lock = new Object();
  private volatile Object component;

  public ActivityComponentManager(Activity activity) {
    this.activity = activity;
  }

  public static ActivityComponentManager forActivity(Activity activity) {
    return new ActivityComponentManager(activity);
  }

  @Override
  public Object generatedComponent() {
    // The volatile field lets later calls skip the lock, and the second check inside it stops two
    // threads that both saw null from building twice.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          Object parent =
              ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
          component = ((SubcomponentFactory) parent).createComponent(activity);
        }
      }
    }
    return component;
  }
}
