/*
 * Ignores its bundle, creates a SimulatorModeRunner with argument 3 and calls run() on it directly
 * on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

final class RunSimulatorModeThreeAction implements BundleAction {
  private final Context context;

  public RunSimulatorModeThreeAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    new SimulatorModeRunner(context, 3).run();
  }
}
