/*
 * Ignores its bundle, creates a ConnectionSimulator with argument 1 and calls start() on it,
 * keeping no reference to the simulator.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class StartSimulatorModeOneAction implements BundleAction {
  private final Context context;

  public StartSimulatorModeOneAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    new ConnectionSimulator(context, 1).start();
  }
}
