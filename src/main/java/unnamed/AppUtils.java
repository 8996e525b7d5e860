package unnamed;

import android.app.Application;
import android.content.Context;

/** Start-up helpers of the application: its component, and the null check of provided values. */
public final class AppUtils {

  private AppUtils() {}

  /** The application's singleton component, seen through the start-up entry point. */
  public static ApplicationComponent getComponent(Context context) {
    Object application =
        context instanceof Application ? context : context.getApplicationContext();
    return (ApplicationComponent) ((GeneratedComponentManager<?>) application).generatedComponent();
  }

  /** Returns the provided value; a binding may not yield null. */
  public static <T> T checkNotNull(T value) {
    return NullChecks.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
  }
}
