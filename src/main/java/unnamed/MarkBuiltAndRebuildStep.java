/*
 * Final step of a rebuild. It records in shared preferences, through an asynchronous apply, that
 * the annotated call log is built. It reports REBUILT_BUT_NO_CHANGES_NEEDED when the shared
 * mutations are empty and REBUILT_AND_CHANGES_NEEDED otherwise.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

final class MarkBuiltAndRebuildStep implements Callable {
  private final PendingMutations rebuildState;
  private final RefreshAnnotatedCallLogWorker worker;

  public MarkBuiltAndRebuildStep(
      RefreshAnnotatedCallLogWorker worker, PendingMutations rebuildState) {
    this.worker = worker;
    this.rebuildState = rebuildState;
  }

  @Override
  public final Object call() {
    RefreshAnnotatedCallLogWorker worker2 = worker;
    PendingMutations rebuildState = this.rebuildState;
    ((SharedPreferences) worker2.appStateProvider.sharedPreferencesSupplier.get())
        .edit()
        .putBoolean("annotated_call_log_built", true)
        .apply();
    return rebuildState.isEmpty() ? RefreshResult.REBUILT_BUT_NO_CHANGES_NEEDED : RefreshResult.REBUILT_AND_CHANGES_NEEDED;
  }
}
