/*
 * Rebuilds the controller's action tree, passing null, and runs the action reached by following
 * ids from index 0, giving it the stored extras as its bundle.
 */
package unnamed;

import android.os.Bundle;

final class SimulatorStartRunnable implements Runnable {
  private final SimulatorController controller;
  private final String[] ids;
  private final Bundle extras;

  public SimulatorStartRunnable(SimulatorController controller, String[] ids,
                         Bundle extras) {
    this.controller = controller;
    this.ids = ids;
    this.extras = extras;
  }

  @Override
  public final void run() {
    SimulatorController.runActionAtPath(controller.buildActions(null), ids, 0, extras);
  }
}
