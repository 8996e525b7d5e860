/*
 * Supplies the voice that the registry's findMatching picks for store.config.a, read from the
 * store on every get call.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Supplier;

final class PackLookupSupplier implements Supplier<Optional<TtsVoice>> {
    private final PackRegistry2 registry;
    private final AudioMessagesConfigStore store;

    public PackLookupSupplier(PackRegistry2 registry, AudioMessagesConfigStore store) {
        this.registry = registry;
        this.store = store;
    }

    @Override
    public final Optional<TtsVoice> get() {
        return registry.findMatching(store.config.a);
    }
}
