/*
 * Receives the outcome of each future given to InCallUpdatePropagatorImpl.propagate and turns a
 * success into at most one waiting GraphUpdateTask.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Callback that will schedule or ignore the {@code GraphUpdateTask} */
final class UpdatePropagatorCallback implements FutureCallback<Object> {
  final InCallUpdatePropagatorImpl propagator;

  public UpdatePropagatorCallback(InCallUpdatePropagatorImpl propagator) {
    this.propagator = propagator;
  }

  @Override
  public final void onFailure(Throwable t) {
    // Cancelled futures are ignored silently and other failures are only logged, so a failed
    // future never triggers a rebuild.
    if (t instanceof CancellationException) {
      return; // no-op
    }
    InCallUpdatePropagatorImpl.logger
            .atWarning()
            .withCause(t)
            .withInjectedLogSite(
                "com/android/dialer/incall/core/dataservice/impl/InCallUpdatePropagatorImpl$1",
                "onFailure",
                80,
                "InCallUpdatePropagatorImpl.java")
            .log("future failed, cannot notify");
  }

  @Override
  public final void onSuccess(Object result) {
    InCallUpdatePropagatorImpl propagator = this.propagator;
    // Merges bursts: three successes before the task runs post one task, which then reads the
    // registry's latest state once.
    if (propagator.updateScheduled) {
      // Update already scheduled, no need to post again.
      return;
    }
    propagator.updateScheduled = true;
    // The task goes to the propagator's executor, the same one these callbacks run on, and a
    // failure of the returned future is logged with this message.
    FutureErrors.logOnFailure(
            FutureTransforms.submit(new GraphUpdateTask(this), this.propagator.executor),
            "failed posting new graph");
  }
}
