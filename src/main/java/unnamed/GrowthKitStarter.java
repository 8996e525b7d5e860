/*
 * Submits a GrowthKitStartTask for the state to the state's executor and attaches success and
 * failure callbacks to its future, so call() returns without waiting for the start to finish.
 */
package unnamed;

/** Starts GrowthKit. */
public final class GrowthKitStarter implements RunnableTask {

  private final GrowthKitStarterDelegate component;

  public GrowthKitStarter(GrowthKitStarterDelegate component) {
    this.component = component;
  }

  @Override
  public final void call() {
    // The cast throws ClassCastException if the delegate is not a GrowthKitState.
    GrowthKitState state = (GrowthKitState) this.component;
    ListeningExecutorService listeningExecutor = state.executor;

    FlagsHolder flagsHolder = state.flags;

    ListenableFuture submitted = listeningExecutor.submit(Callables.wrapCallable(new GrowthKitStartTask(state)));

    GrowthKitStartSuccessCallback startSuccessCallback = new GrowthKitStartSuccessCallback(state);
    GrowthKitStartFailureCallback startFailureCallback = new GrowthKitStartFailureCallback(state);
    ActionResults.addCallback(submitted, startSuccessCallback, startFailureCallback);
  }
}
