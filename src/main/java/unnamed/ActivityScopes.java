/*
 * Keeps one ActivityScope for each live activity in a weak map, so a scope can be collected once
 * its activity is; from() makes it on first request.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/** Gives each activity instance its one {@link ActivityScope}. */
public final class ActivityScopes {
  private static final Map<Activity, ActivityScope> scopes = new WeakHashMap<>();

  private ActivityScopes() {}

  /**
   * Synchronized so that the lookup and the put happen as one step across threads, and two callers
   * cannot each create a scope for the same activity.
   */
  public static synchronized ActivityScope from(Activity activity) {
    ActivityScope scope = scopes.get(activity);
    if (scope == null) {
      scope = new ActivityScope(activity);
      scopes.put(activity, scope);
    }
    return scope;
  }
}
