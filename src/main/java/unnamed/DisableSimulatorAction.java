/*
 * Turns simulator mode off by clearing the enabled flag on the controller's shared SimulatorState,
 * then asking SimulatorHelper to disable simulator mode for the held context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class DisableSimulatorAction implements BundleAction {
  private final SimulatorController controller;
  private final Context context;

  public DisableSimulatorAction(SimulatorController controller, Context context) {
    this.controller = controller;
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    SimulatorController controller = this.controller;
    Context context = this.context;
    // The flag is cleared first, so it already reads false even if the helper call throws.
    controller.state.enabled = false;
    SimulatorHelper.disableSimulatorMode(context);
  }
}
