package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * The app's cloud-messaging instance id: {@link #initialize} makes it ready once, on the given
 * executor, and gives the same future to every caller.
 */
public final class InstanceIdSource implements MetricsBridge {
  private final ListeningExecutorService executor;
  private ListenableFuture ready;

  public InstanceIdSource(ListeningExecutorService executor) {
    this.executor = executor;
  }

  @Override
  public synchronized ListenableFuture initialize() {
    if (ready == null) {
      ready = FutureTransforms.submit(FirebaseInstanceId::getInstance, executor);
    }
    return ready;
  }
}
