package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The context an activity attaches: the base context as it is, since the app overrides no
 * configuration of its own.
 */
public final class ActivityContextOverrides {
  private ActivityContextOverrides() {}

  /** The context to attach in place of the base one. */
  public static Context a(Context baseContext) {
    return baseContext;
  }

  /** Applies the app's configuration overrides to an override configuration: there are none. */
  public static void b(Context context, Configuration overrideConfiguration) {}
}
