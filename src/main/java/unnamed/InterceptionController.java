package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a call's interception mode. Changing it runs on the controller's executor and has the
 * call's event driver take a fresh snapshot, so the call's event state follows the new mode.
 */
public final class InterceptionController {
  public final AtomicReference<InterceptionMode> interceptionMode =
      new AtomicReference<>(InterceptionMode.NONE);
  public final Executor executor;
  private final BindingProvider driverProvider;

  public InterceptionController(Executor executor, BindingProvider driverProvider) {
    this.executor = executor;
    this.driverProvider = driverProvider;
  }

  /** Sets the mode and updates the call's event state when it changed. */
  public final void setInterceptionMode(InterceptionMode mode) {
    if (this.interceptionMode.getAndSet(mode) != mode) {
      ((CallEventDriver) this.driverProvider.a()).updateState();
    }
  }
}
