/*
 * Ignores its bundle, creates a SimulatorModeRunner with argument 3 and calls start() on it,
 * whereas RunSimulatorModeThreeAction calls run() on the same kind of runner.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class StopSimulatorModeThreeAction implements BundleAction {
  private final Context context;

  public StopSimulatorModeThreeAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    new SimulatorModeRunner(context, 3).start();
  }
}
