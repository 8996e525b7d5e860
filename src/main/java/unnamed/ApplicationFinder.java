package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Provides the application from the component's context holder (the DI library's factory for the
 * application of its application context module). The holder's context is the application itself
 * or wraps it.
 */
public final class ApplicationFinder {

  private ApplicationFinder() {}

  /** The application the holder's context belongs to. */
  public static Application b(ContextHolder holder) {
    Context context = holder.context;
    while (context instanceof ContextWrapper) {
      if (context instanceof Application) {
        return (Application) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    Context applicationContext = holder.context.getApplicationContext();
    if (applicationContext instanceof Application) {
      return (Application) applicationContext;
    }
    throw new IllegalStateException("Could not find an Application in the given context");
  }
}
