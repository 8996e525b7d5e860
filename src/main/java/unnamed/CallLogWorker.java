package unnamed;

import java.util.concurrent.Executor;

/** Runs call log writes (see {@link CallLogStore}) on a background executor. */
public final class CallLogWorker {
  private final Executor executor;

  public CallLogWorker(Executor executor) {
    this.executor = executor;
  }

  public ListenableFuture<Void> run(Runnable work) {
    return Futures.submit(work, executor);
  }
}
