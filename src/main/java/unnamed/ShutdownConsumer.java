/*
 * Stateless singleton consumer that clears the cache of each RttSettingsFragmentMetadataProvider
 * it receives.
 */
package unnamed;

import java.util.function.Consumer;

final class ShutdownConsumer implements Consumer {
    static final Consumer instance = new ShutdownConsumer();

    private ShutdownConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        RttSettingsFragmentMetadataProvider provider = (RttSettingsFragmentMetadataProvider) obj;
        Logger5 logger5 = InCallPresenter.logger;
        provider.cache.clear();
    }
}
