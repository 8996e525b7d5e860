package unnamed;

import java.util.concurrent.Executor;

/**
 * A producer that computes its value once. On the first d(), b() gives the future of its inputs;
 * once that succeeds, c() is called with the inputs' value on the executor that the executor
 * provider gives, and its future becomes this producer's. If an input fails, this producer fails
 * with the same cause and c() is not called. Later d() calls return the same future.
 */
public abstract class AbstractProducer<I, O> implements tyk<O> {

  private final BindingProvider monitorProvider;
  private final LogTags token;
  private final BindingProvider executorProvider;
  private ListenableFuture<O> result;

  protected AbstractProducer(BindingProvider monitorProvider, LogTags token, BindingProvider executorProvider) {
    this.monitorProvider = monitorProvider;
    this.token = token;
    this.executorProvider = executorProvider;
  }

  /** The future of the inputs: one input's future, or all of them combined. */
  protected abstract ListenableFuture<I> b();

  /** Computes this producer's value from the inputs' value once they are done. */
  public abstract ListenableFuture<O> c(I inputs);

  @Override
  public final synchronized ListenableFuture<O> d() {
    if (result == null) {
      result = start();
    }
    return result;
  }

  private ListenableFuture<O> start() {
    final ExecutionMonitor monitor = createMonitor();
    final ListenableFuture<I> inputs;
    final Executor executor;
    try {
      inputs = b();
      executor = (Executor) executorProvider.a();
    } catch (RuntimeException e) {
      return Futures.immediateFailedFuture(e);
    }
    AsyncFunction<I, O> compute = value -> {
      monitor.onStart();
      try {
        return c(value);
      } finally {
        monitor.onEnd();
      }
    };
    final ListenableFuture<O> out = Futures.transformAsync(inputs, compute, executor);
    out.addListener(() -> {
      boolean succeeded = false;
      O value = null;
      try {
        value = Futures.getDone(out);
        succeeded = true;
      } catch (Throwable failedOrCancelled) {
        // Only onFinish is told of a failure.
      }
      if (succeeded) {
        monitor.onSuccess(value);
      }
      monitor.onFinish();
    }, DirectExecutor.INSTANCE);
    return out;
  }

  /** The monitor of this run, from the component's MonitorFactory when the provider gives one. */
  private ExecutionMonitor createMonitor() {
    Object factory = monitorProvider == null ? null : monitorProvider.a();
    ExecutionMonitor monitor =
        factory instanceof MonitorFactory ? ((MonitorFactory) factory).createTrace(token) : null;
    return monitor != null ? monitor : new ExecutionMonitor() {};
  }
}
