/*
 * Both apply and call return RevelioUtils' availability future for the fixed screen value; apply
 * ignores its key.
 */
package unnamed;

public final class ScreenIntFutureSupplier implements KeyedFutureSupplier {

  private final int screen;

  public ScreenIntFutureSupplier(int screen) {
    this.screen = screen;
  }

  @Override
  public final ListenableFuture apply(Object r) {
    String key = (String) r;
    return RevelioUtils.getAvailabilityFuture(screen);
  }

  @Override
  public final ListenableFuture call() {
    return RevelioUtils.getAvailabilityFuture(screen);
  }
}
