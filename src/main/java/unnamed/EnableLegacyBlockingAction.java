/*
 * Reads the settings held by the controller's log utils, runs EnableBlockingFunction on the
 * result, then runs PopulateBlockedFunction on the background executor, and logs a failure at any
 * step instead of throwing.
 */
package unnamed;

import android.os.Bundle;

final class EnableLegacyBlockingAction implements BundleAction {
  private final SimulatorController controller;

  public EnableLegacyBlockingAction(SimulatorController controller) {
    this.controller = controller;
  }

  @Override
  public final void perform(Bundle bundle) {
    SimulatorLogUtils logUtils = controller.logUtils;
    FutureErrors.logOnFailure(
        ChainedFuture.from(logUtils.settings.read())
            .transformAsync(new EnableBlockingFunction(logUtils), DirectExecutor.INSTANCE)
            .transform(new PopulateBlockedFunction(logUtils), logUtils.backgroundExecutor),
        "Failed to enable legacy blocking and populate blocked numbers.");
  }
}
