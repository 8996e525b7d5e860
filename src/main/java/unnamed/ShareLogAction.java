/*
 * Shares the persistent simulator log: it reads the log through SimulatorComponent and hands that
 * pending read, together with a PersistentLogCallable built from the activity, to JsonValueReader.
 */
package unnamed;

import android.os.Bundle;

final class ShareLogAction implements BundleAction {
  private final Activity2 activity;

  public ShareLogAction(Activity2 activity) {
    this.activity = activity;
  }

  @Override
  public final void perform(Bundle bundle) {
    Activity2 activity = this.activity;
    // A null activity is logged as a warning and the action returns before ComponentLocator is
    // used.
    if (activity == null) {
      LogBuilder logBuilder = SimulatorLogUtils.logger.atWarning();
      logBuilder.withInjectedLogSite("com/android/dialer/simulator/impl/SimulatorUtils", "sharePersistentLog", 150,
          "SimulatorUtils.java");
      logBuilder.log("no activity");
      return;
    }
    ListenableFuture log = ((SimulatorComponent) ComponentLocator.get(activity, SimulatorComponent.class))
            .persistentLog()
            .read();
    // The same log future is passed both to submitCallable and into the callable, and the direct
    // executor runs the callable on whichever thread makes that call.
    JsonValueReader.submitCallable(log, Callables.wrapCallable(new PersistentLogCallable(activity, log)), DirectExecutor.INSTANCE);
  }
}
