/*
 * Groups a Context, a Tracer and a ListeningExecutorService. PreferenceBooleanReader reads the
 * context, and RevelioDisableDialogListener wraps a click with the Tracer.
 */
package unnamed;

import android.content.Context;

/** Container for classes to access services and utilities. */
public final class SettingsDependencies {
  public final Context context;
  public final Tracer executor;
  public final ListeningExecutorService clock;

  public SettingsDependencies(
      Context context, Tracer executor, ListeningExecutorService clock) {
    this.context = context;
    this.executor = executor;
    this.clock = clock;
  }
}
