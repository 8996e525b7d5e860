/*
 * Callable that returns the Promotion given at construction unchanged, so an already-held
 * promotion can feed a step that expects a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

final class PromoCallable implements Callable {
    private final Promotion promo;

    public PromoCallable(Promotion promo) {
        this.promo = promo;
    }

    @Override
    public final Object call() {
        Promotion promo = this.promo;
        GrowthKitLogger logger = MetricsSource.logger;
        return promo;
    }
}
