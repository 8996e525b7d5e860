/*
 * Turns completed futures into graph rebuilds: propagate attaches an UpdatePropagatorCallback to
 * the given future on the executor, and that callback and GraphUpdateTask share updateScheduled so
 * that at most one rebuild is waiting at a time.
 */
package unnamed;

import java.util.WeakHashMap;

/**
 * Forwards updates when graphs from all sources have changed to provide up to date graph instances.
 */
public final class InCallUpdatePropagatorImpl implements InCallUpdatePropagator {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/incall/core/dataservice/impl/InCallUpdatePropagatorImpl");

  public final InCallGraphHolder graphHolder;
  public final ListeningExecutorService executor;

  /**
   * Set by UpdatePropagatorCallback.onSuccess and cleared at the start of GraphUpdateTask.run.
   */
  public boolean updateScheduled = false;

  public InCallUpdatePropagatorImpl(InCallGraphHolder graphHolder, ListeningExecutorService executor) {
    this.graphHolder = graphHolder;
    this.executor = executor;
  }

  public final void propagate(ListenableFuture tree) {

    WeakHashMap spans = Trace.spans;
    UpdatePropagatorCallback propagatorCallback = new UpdatePropagatorCallback(this);
    FutureTransforms.addCallback(tree, propagatorCallback, executor);
  }
}
