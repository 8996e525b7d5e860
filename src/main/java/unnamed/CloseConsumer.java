/*
 * Stateless Consumer, shared as INSTANCE, that casts its argument to
 * RttSettingsFragmentMetadataProvider and refreshes that provider's cache.
 */
package unnamed;

import java.util.function.Consumer;

public final class CloseConsumer implements Consumer {
    public static final Consumer INSTANCE = new CloseConsumer();

    private CloseConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((RttSettingsFragmentMetadataProvider) obj).cache.refresh();
    }
}
