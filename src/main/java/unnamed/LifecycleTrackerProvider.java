package unnamed;

import android.app.Application;

/** Provides the application's activity lifecycle tracker, made once for the process. */
public final class LifecycleTrackerProvider implements BindingProvider {
  private final Application application;

  public LifecycleTrackerProvider(Application application) {
    this.application = application;
  }

  public AppLifecycleTracker get() {
    return AppLifecycleTracker.getInstance(application);
  }

  @Override
  public Object a() {
    return get();
  }
}
