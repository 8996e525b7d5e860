/*
 * Ignores its bundle, creates a ConnectionSimulator with argument 2 and calls start() on it,
 * keeping no reference to the simulator.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class StartSimulatorModeTwoAction implements BundleAction {
  private final Context context;

  public StartSimulatorModeTwoAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    new ConnectionSimulator(context, 2).start();
  }
}
