package unnamed;

import android.app.Application;

/**
 * Process-wide singleton that registers one listener list with the application and lets callers
 * add or remove LifecycleCallback entries.
 */
public final class AppLifecycleTracker {

  /**
   * volatile is required for double-checked locking. Without it, another thread could see a
   * non-null instance before its fields are written.
   */
  public static volatile AppLifecycleTracker instance = null;

  /** Track lifecycle callbacks to the adequate {@link LifecycleCallback} listeners. */
  final CallbackHolder callbackHolder = new CallbackHolder();

  private AppLifecycleTracker() {}

  /**
   * Gets the single instance. The first call will register the callbacks into the given
   * application and it should be registered only once.
   *
   * <p>This function is threadsafe, it ensures only a single registration is made to the
   * application.
   */
  public static AppLifecycleTracker getInstance(Application application) {
    // After the first call, the application argument is ignored.
    if (AppLifecycleTracker.instance == null) {
      synchronized (AppLifecycleTracker.class) {
        if (AppLifecycleTracker.instance == null) {
          AppLifecycleTracker lifecycleTracker = new AppLifecycleTracker();
          CallbackHolder callbackHolder = lifecycleTracker.callbackHolder;
          application.registerActivityLifecycleCallbacks(callbackHolder.listeners);
          application.registerComponentCallbacks(callbackHolder.listeners);
          // Published only after both registrations, so any thread that sees the instance sees a
          // registered tracker.
          AppLifecycleTracker.instance = lifecycleTracker;
        }
      }
    }
    return AppLifecycleTracker.instance;
  }

  public final void addListener(LifecycleCallback listener) {
    CallbackHolder callbackHolder = this.callbackHolder;
    Checks.checkNotNull(listener);
    // This list object is the one registered with the application, so listeners added later are
    // reached too.
    callbackHolder.listeners.callbacks.add(listener);
  }

  public final void removeListener(LifecycleCallback listener) {
    CallbackHolder callbackHolder = this.callbackHolder;
    Checks.checkNotNull(listener);
    callbackHolder.listeners.callbacks.remove(listener);
  }
}
