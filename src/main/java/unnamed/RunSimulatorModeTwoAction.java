/*
 * Ignores its bundle, creates a SimulatorModeRunner with argument 2 and calls run() on it directly
 * on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class RunSimulatorModeTwoAction implements BundleAction {
  private final Context context;

  public RunSimulatorModeTwoAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    new SimulatorModeRunner(context, 2).run();
  }
}
