/*
 * Ignores its bundle, creates a SimulatorModeRunner with argument 1 and calls start() on it,
 * whereas the two and three variants call run().
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class RunSimulatorModeOneAction implements BundleAction {
  private final Context context;

  public RunSimulatorModeOneAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    new SimulatorModeRunner(context, 1).start();
  }
}
