/*
 * Calls populateDatabases(2) on the controller's log utils and passes the returned future to
 * FutureErrors, so a failure is logged and not thrown.
 */
package unnamed;

import android.os.Bundle;

final class PopulateDatabasesAction implements BundleAction {
  private final SimulatorController controller;

  public PopulateDatabasesAction(SimulatorController controller) {
    this.controller = controller;
  }

  @Override
  public final void perform(Bundle bundle) {
    FutureErrors.logOnFailure(controller.logUtils.populateDatabases(2),
        "Failed to populate databases.");
  }
}
