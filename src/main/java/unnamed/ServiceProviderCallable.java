/*
 * Callable that, on each call, fetches the service from the holder's provider and asks it, as a
 * PromotionFinder, for results of type 2.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ServiceProviderCallable implements Callable {
    private final ServiceHolder2 provider;

    public ServiceProviderCallable(ServiceHolder2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object call() {
        return ((PromotionFinder) provider.serviceProvider.get()).findByType(2);
    }
}
