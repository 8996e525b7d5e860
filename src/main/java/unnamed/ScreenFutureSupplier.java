/*
 * Returns RevelioUtils' enabled future for the screen binding on the given executor from both
 * apply and call; apply ignores its key.
 */
package unnamed;

public final class ScreenFutureSupplier implements KeyedFutureSupplier {

  private final BindingProvider screen;

  private final ListeningExecutorService executor;

  public ScreenFutureSupplier(BindingProvider screen, ListeningExecutorService executor) {
    this.screen = screen;
    this.executor = executor;
  }

  @Override
  public final ListenableFuture apply(Object r) {
    String key = (String) r;
    return RevelioUtils.getEnabledFuture(screen, executor);
  }

  @Override
  public final ListenableFuture call() {
    return RevelioUtils.getEnabledFuture(screen, executor);
  }
}
