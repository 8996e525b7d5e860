package unnamed;

import java.util.concurrent.Callable;

/** Shows a promotion, on the main thread; gives whether it was shown. */
final class PromoUiTask implements Callable<Boolean> {
  private final PromoManager promoManager;
  private final PromoData promoData;

  PromoUiTask(PromoManager promoManager, PromoData promoData) {
    this.promoManager = promoManager;
    this.promoData = promoData;
  }

  @Override
  public Boolean call() {
    return promoManager.show(promoData);
  }
}
