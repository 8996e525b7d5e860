/*
 * Turns simulator mode on by setting the enabled flag on the controller's shared SimulatorState,
 * then asking SimulatorHelper to enable simulator mode for the held context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class EnableSimulatorAction implements BundleAction {
  private final SimulatorController controller;
  private final Context context;

  public EnableSimulatorAction(SimulatorController controller, Context context) {
    this.controller = controller;
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    SimulatorController controller = this.controller;
    Context context = this.context;
    // The flag is set before the helper call, so it reads true even if enableSimulatorMode throws.
    controller.state.enabled = true;
    SimulatorHelper.enableSimulatorMode(context);
  }
}
