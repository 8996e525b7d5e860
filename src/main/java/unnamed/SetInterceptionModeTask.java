/*
 * Wraps one setInterceptionMode call as a Callable so an executor can run it later.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Sets a call's interception mode on the controller. */
final class SetInterceptionModeTask implements Callable {
  private final InterceptionController controller;
  private final InterceptionMode mode;

  public SetInterceptionModeTask(InterceptionController controller, InterceptionMode mode) {
    this.controller = controller;
    this.mode = mode;
  }

  @Override
  public Object call() {
    controller.setInterceptionMode(mode);
    // The task yields no value, so null is returned.
    return null;
  }
}
