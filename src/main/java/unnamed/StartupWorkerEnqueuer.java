/*
 * Given the started component, reads its consent-flow future and lets ConsentWorkerSelector
 * enqueue the matching worker on the background executor; failures are only logged, since accept
 * returns nothing.
 */
package unnamed;

import java.util.function.Consumer;

final class StartupWorkerEnqueuer implements Consumer {
  private final VerifiedCallStartupListener owner;

  public StartupWorkerEnqueuer(VerifiedCallStartupListener owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object component) {
    VerifiedCallStartupListener owner2 = this.owner;
    ListenableFuture future = ((ActionRegistry) component).getFlow().get();
    ListenableFuture enqueued =
        FutureTransforms.transformAsync(
            future, new ConsentWorkerSelector(owner2), owner2.backgroundExecutor);
    FutureErrors.logOnFailure(enqueued, "Could not enqueue workers on startup.");
  }
}
