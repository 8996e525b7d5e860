package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Follows the app's activities for the promotion metrics: counts the started ones, so the
 * metrics know whether the app is in the foreground. The clock is swapped by each new metrics
 * instance.
 */
public final class ActivityMetricsListener implements Application.ActivityLifecycleCallbacks, MetricsListener {
  public Clock clock;
  final ScheduledExecutorService executor;
  final StreamzRegistry registry;
  private int startedActivities;

  public ActivityMetricsListener(
      Clock clock, ScheduledExecutorService executor, StreamzRegistry registry) {
    this.clock = clock;
    this.executor = executor;
    this.registry = registry;
  }

  /** Whether one of the app's activities is started. */
  public synchronized boolean isInForeground() {
    return startedActivities > 0;
  }

  @Override
  public synchronized void onActivityStarted(Activity activity) {
    startedActivities++;
  }

  @Override
  public synchronized void onActivityStopped(Activity activity) {
    if (startedActivities > 0) {
      startedActivities--;
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
